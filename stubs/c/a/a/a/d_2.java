/*
 * Stand-in for the Play billing client: no store can be reached here, so this one answers as a
 * store where nothing is owned and nothing can be bought. It connects, owns no purchases, and a
 * product or buy-intent query answers that the item is not available for purchase. Answers reach
 * the listeners on the main thread, after the call returns.
 */
package c.a.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public class d_2 extends c_2 {
    /** Connection state: 0 disconnected, 2 connected, 3 closed. */
    public int a;
    public String b;
    final Handler c = new Handler(Looper.getMainLooper());
    public final Updates d;
    public final Context e;
    /** The store's service and its connection: there is none here. */
    public Object f;
    public q g;
    /** Features of the store's service: none here. */
    public boolean h, i, k, l, n, o, p, q;
    public ExecutorService r_2;

    public d_2(String version, Context context, h listener) {
        b = version;
        e = context.getApplicationContext();
        d = new Updates(listener);
    }

    @Override
    public void a(a_2 params, b_2 listener) {
        c.post(() -> listener.a(r.ITEM_NOT_OWNED));
    }

    @Override
    public boolean b() {
        return a == 2;
    }

    @Override
    public Purchase.PurchasesResult c(String skuType) {
        return new Purchase.PurchasesResult(new ArrayList<>());
    }

    @Override
    public void d(e_2 listener) {
        a = 2;
        c.post(() -> listener.a(r.k));
    }

    /** The answer when a task could not be started. */
    public g_2 e() {
        return r.l;
    }

    /** Runs a task for the store; nothing here is remote, so it runs at once. */
    public Future<?> g(Callable<?> task, long timeoutMillis, Runnable onTimeout) {
        FutureTask<?> future = new FutureTask<>(task);
        future.run();
        return future;
    }

    /** Hands purchase updates on to the listener: b.a is the listener; a() stops it. */
    public static final class Updates {
        public final Receiver b;

        Updates(h listener) {
            b = new Receiver(listener);
        }

        public void a() {
            // Nothing is registered here to stop.
        }
    }

    public static final class Receiver {
        public final h a;

        Receiver(h listener) {
            a = listener;
        }
    }
}
