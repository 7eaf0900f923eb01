/*
 * Stand-in for Kotlin's ContinuationInterceptor under its mangled name: the context element kept
 * under d_2.h.
 */
package L3;

public interface e_2 extends f_2 {
    @Override
    default Object getKey() {
        return d_2.h;
    }
}
