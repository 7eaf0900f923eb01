/*
 * Stand-in for Kotlin's list functions under the name the code uses: plus (a collection followed
 * by the elements of an iterable, as a new list), handed on to the real CollectionsKt.plus.
 */
package collections;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {
    }

    public static ArrayList plus(Collection first, Iterable second) {
        return new ArrayList(CollectionsKt.plus(first, second));
    }
}
