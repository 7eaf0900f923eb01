/*
 * Stand-in for Kotlin's ContinuationInterceptor.Key under its mangled name: h is the key a
 * context's interceptor is kept under.
 */
package L3;

public final class d_2 {
    public static final d_2 h = new d_2();

    private d_2() {
    }
}
