/*
 * Stand-in for the Play billing client (no store can be reached here): the buy-intent request
 * with extra parameters; answered as j answers.
 */
package c.a.a.a;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;

public class d0 extends j {
    public d0(d_2 client, int apiVersion, SkuDetails skuDetails, String skuType, f_2 params, Bundle extras) {
        super(client, skuDetails, skuType);
    }
}
