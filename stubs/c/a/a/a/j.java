/*
 * Stand-in for the Play billing client (no store can be reached here): asks the store for a buy
 * intent. This store sells nothing, so the answer is that the item is not available.
 */
package c.a.a.a;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public class j implements Callable<Bundle> {
    public j(d_2 client, SkuDetails skuDetails, String skuType) {
    }

    @Override
    public Bundle call() {
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", r.ITEM_UNAVAILABLE.a);
        answer.putString("DEBUG_MESSAGE", r.ITEM_UNAVAILABLE.b);
        return answer;
    }
}
