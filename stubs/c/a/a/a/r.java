/*
 * Stand-in for the Play billing client (no store can be reached here): the answers the client
 * gives by itself.
 */
package c.a.a.a;

public final class r {
    public static final g_2 f = a(5, "SKU type can't be empty.");
    public static final g_2 g = a(-2, "Extra params for the buy intent are not supported.");
    public static final g_2 h = a(-2, "Offer id tokens are not supported.");
    public static final g_2 k = a(0, "");
    public static final g_2 l = a(-1, "Service disconnected.");
    public static final g_2 m = a(-3, "Timeout communicating with service.");
    public static final g_2 n = a(-2, "Subscriptions are not supported.");
    public static final g_2 o = a(-2, "Subscription updates are not supported.");
    public static final g_2 p = a(-2, "Multi-item purchases are not supported.");
    static final g_2 ITEM_UNAVAILABLE = a(4, "The item is not available for purchase.");
    static final g_2 ITEM_NOT_OWNED = a(8, "The item is not owned.");

    static g_2 a(int code, String message) {
        g_2 result = new g_2();
        result.a = code;
        result.b = message;
        return result;
    }
}
