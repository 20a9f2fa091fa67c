/*
 * Stand-in for the Play billing client (no store can be reached here): the parameters of an
 * acknowledge request, the purchase token.
 */
package c.a.a.a;

public class a_2 {
    public String a;
}
