/*
 * Stand-in for the Play billing client (no store can be reached here): the listener told of
 * purchase updates (onPurchasesUpdated).
 */
package c.a.a.a;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface h {
    void d(g_2 billingResult, List<Purchase> purchases);
}
