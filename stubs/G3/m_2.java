/*
 * Stand-in for Kotlin's kotlin.collections.CollectionsKt under another build's mangled name: z is
 * getOrNull, N toByteArray, y firstOrNull and E lastOrNull, handed on to the real functions.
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

    /** N is toByteArray(): the list's bytes as an array. */
    public static byte[] N(List bytes) {
        return kotlin.collections.CollectionsKt.toByteArray(bytes);
    }

    /** y is firstOrNull(): the first element, or null for an empty list. */
    public static Object y(List list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }

    /** E is lastOrNull(): the last element, or null for an empty list. */
    public static Object E(List list) {
        return kotlin.collections.CollectionsKt.lastOrNull(list);
    }
}
