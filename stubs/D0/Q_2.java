/*
 * Stand-in for Compose's Measurable (an IntrinsicMeasurable) under its mangled name, as the
 * intrinsic-size steps call it: e0, T, f and A give its intrinsic sizes for the size given (the
 * stand-in measures nothing, so a layout that makes one answers them itself).
 */
package D0;

public interface Q_2 {
    int e0(int size);

    int T(int size);

    int f(int size);

    int A(int size);

    /** measure(constraints): the measured child. */
    g0_2 e(long constraints);
}
