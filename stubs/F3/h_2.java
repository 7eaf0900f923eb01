/*
 * Stand-in for Kotlin's LazyThreadSafetyMode under another build's mangled name: the same three
 * modes, each naming the real kotlin.LazyThreadSafetyMode it stands for.
 */
package F3;

public enum h_2 {
    SYNCHRONIZED,
    PUBLICATION,
    NONE;

    public kotlin.LazyThreadSafetyMode real() {
        return kotlin.LazyThreadSafetyMode.valueOf(name());
    }
}
