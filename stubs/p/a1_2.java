/*
 * Stand-in for the scroll node of Compose's scrollable modifier: a is its ScrollingLogic.
 */
package p;

public final class a1_2 {
    public final d1_2 a;

    public a1_2(d1_2 logic) {
        this.a = logic;
    }
}
