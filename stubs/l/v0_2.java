/*
 * Stand-in for Compose's VectorizedDurationBasedAnimationSpec: e gives the value and f the
 * velocity at a play time in nanoseconds, g is the duration and i the delay in milliseconds.
 */
package l;

public interface v0_2 {
    r_2 e(long playTimeNanos, r_2 initialValue, r_2 targetValue, r_2 initialVelocity);

    r_2 f(long playTimeNanos, r_2 initialValue, r_2 targetValue, r_2 initialVelocity);

    int g();

    int i();
}
