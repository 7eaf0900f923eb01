/*
 * Stand-in for Kotlin's kotlin.collections.CollectionsKt under another build's mangled name: z is
 * getOrNull, handed on to the real function.
 */
package G3;

import java.util.List;

public final class m_2 {
    private m_2() {
    }

    /** getOrNull(index): the element at the index, or null outside the list. */
    public static Object z(int index, List list) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }
}
