/*
 * Stand-in for Kotlin's empty list (kotlin.collections.EmptyList) under the name the code uses:
 * emptyList (also as EMPTY) is emptyList().
 */
package app.collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MarkupFormat {
    public static final List emptyList = CollectionsKt.emptyList();
    public static final List EMPTY = emptyList;

    private MarkupFormat() {
    }
}
