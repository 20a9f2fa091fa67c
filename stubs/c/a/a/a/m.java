/*
 * Stand-in for the Play billing client (no store can be reached here): the product details
 * query. This store sells nothing, so it answers that the items are not available for purchase.
 */
package c.a.a.a;

import java.util.List;
import java.util.concurrent.Callable;

public class m implements Callable<Void> {
    private final d_2 a;
    private final i b;

    public m(d_2 client, String skuType, List<t> skus, i listener) {
        a = client;
        b = listener;
    }

    @Override
    public Void call() {
        a.c.post(() -> b.a(r.ITEM_UNAVAILABLE, null));
        return null;
    }
}
