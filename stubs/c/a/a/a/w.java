/*
 * Stand-in for the Play billing client (no store can be reached here): tells the product
 * details listener that its query timed out.
 */
package c.a.a.a;

public class w implements Runnable {
    private final i a;

    public w(i listener) {
        a = listener;
    }

    @Override
    public void run() {
        a.a(r.m, null);
    }
}
