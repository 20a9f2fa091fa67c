/*
 * Stand-in for the Play billing client (no store can be reached here): the client as the
 * screens hold it. The one implementation is d_2.
 */
package c.a.a.a;

import com.android.billingclient.api.Purchase;

public abstract class c_2 {
    /** Acknowledges a purchase. */
    public abstract void a(a_2 params, b_2 listener);

    /** Whether the client is connected. */
    public abstract boolean b();

    /** The purchases owned, of the given type. */
    public abstract Purchase.PurchasesResult c(String skuType);

    /** Connects to the store. */
    public abstract void d(e_2 listener);
}
