/*
 * Stand-in for the Play billing client (no store can be reached here): an answer of the store,
 * a response code (0 = OK) and a message.
 */
package c.a.a.a;

public class g_2 {
    public int a;
    public String b;
}
