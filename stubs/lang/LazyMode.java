/*
 * Stand-in for Kotlin's LazyThreadSafetyMode under a readable name: the same three modes, each
 * naming the real kotlin.LazyThreadSafetyMode it stands for.
 */
package lang;

public enum LazyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE;

    public kotlin.LazyThreadSafetyMode real() {
        return kotlin.LazyThreadSafetyMode.valueOf(name());
    }
}
