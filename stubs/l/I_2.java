/*
 * Stand-in for Compose's InfiniteTransition: a holds its animations (T.e_2), b whether it runs.
 */
package l;

public final class I_2 {
    public final T.e_2 a = new T.e_2();
    public final R.h0_2<Boolean> b = new R.h0_2<>(Boolean.FALSE);
}
