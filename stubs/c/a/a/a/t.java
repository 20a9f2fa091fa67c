/*
 * Stand-in for the Play billing client (no store can be reached here): one product id of a
 * details query.
 */
package c.a.a.a;

public class t {
    public final String a;

    public t(String sku) {
        a = sku;
    }
}
