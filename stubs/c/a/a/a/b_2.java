/*
 * Stand-in for the Play billing client (no store can be reached here): the listener told the
 * answer to an acknowledge request.
 */
package c.a.a.a;

public interface b_2 {
    void a(g_2 billingResult);
}
