/*
 * Stand-in for Kotlin's EmptyList under another build's mangled name: h is the same shared empty
 * list, the real kotlin.collections.EmptyList.INSTANCE.
 */
package G3;

public final class t_2 {
    public static final kotlin.collections.EmptyList h = kotlin.collections.EmptyList.INSTANCE;

    private t_2() {
    }
}
