/*
 * Stand-in for Kotlin's kotlin.collections.CollectionsKt under another build's mangled name: z is
 * getOrNull and N toByteArray, handed on to the real functions.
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
}
