/*
 * Stand-in for Compose's TextAlign as a boxed value: a is the align (1 Left, 2 Right, 3 Center,
 * 4 Justify, 5 Start, 6 End).
 */
package b1;

public final class k_2 {
    public final int a;

    public k_2(int align) {
        this.a = align;
    }
}
