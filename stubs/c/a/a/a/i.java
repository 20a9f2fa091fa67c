/*
 * Stand-in for the Play billing client (no store can be reached here): the listener told the
 * answer to a product details query.
 */
package c.a.a.a;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

public interface i {
    void a(g_2 billingResult, List<SkuDetails> skuDetails);
}
