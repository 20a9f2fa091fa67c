/*
 * Stand-in for the Play billing client (no store can be reached here): the listener told when
 * the connection is set up (a) or lost (b).
 */
package c.a.a.a;

public interface e_2 {
    void a(g_2 billingResult);

    void b();
}
