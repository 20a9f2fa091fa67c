/*
 * Stand-in for the Play billing client's helper (no store can be reached here): logging, and the
 * response code and message of a store's answer bundle.
 */
package c.c.b.c.i.i;

import android.os.Bundle;
import android.util.Log;

public final class a_2 {
    public static void a(String tag, String message) {
        Log.v(tag, message);
    }

    public static void b(String tag, String message) {
        Log.w(tag, message);
    }

    /** The response code; a missing bundle or code counts as an error (6). */
    public static int d(Bundle bundle, String tag) {
        return bundle == null ? 6 : bundle.getInt("RESPONSE_CODE", 6);
    }

    public static String e(Bundle bundle, String tag) {
        return bundle == null ? "" : bundle.getString("DEBUG_MESSAGE", "");
    }
}
