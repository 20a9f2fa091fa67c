/*
 * Stand-in for the Play billing client (no store can be reached here): the buy-intent request
 * that replaces an old product; answered as j answers.
 */
package c.a.a.a;

import com.android.billingclient.api.SkuDetails;

public class e0 extends j {
    public e0(d_2 client, f_2 params, SkuDetails skuDetails) {
        super(client, skuDetails, null);
    }
}
