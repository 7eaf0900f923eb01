/*
 * Stand-in for Kotlin's LazyThreadSafetyMode under the mangled package: the same three modes, each
 * naming the real kotlin.LazyThreadSafetyMode it stands for.
 */
package G3;

public enum LazyThreadSafetyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE;

    public kotlin.LazyThreadSafetyMode real() {
        return kotlin.LazyThreadSafetyMode.valueOf(name());
    }
}
