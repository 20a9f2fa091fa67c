/*
 * Stand-in for the Play billing client (no store can be reached here): the parameters of a
 * purchase flow.
 */
package c.a.a.a;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

public class f_2 {
    public boolean a;
    public String b;
    public String c;
    public String d;
    public String e;
    public int f;
    public ArrayList<SkuDetails> g;
    public boolean h;
}
