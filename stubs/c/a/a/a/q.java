/*
 * Stand-in for the Play billing client (no store can be reached here): the connection to the
 * store's service. Nothing binds to a service here, so the client never holds one.
 */
package c.a.a.a;

import android.content.ServiceConnection;

public abstract class q implements ServiceConnection {
    public final Object a = new Object();
    public boolean b;
    public e_2 c_4;
}
