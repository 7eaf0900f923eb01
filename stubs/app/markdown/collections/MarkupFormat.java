/*
 * Stand-in for Kotlin's empty list (kotlin.collections.EmptyList) under the name the code uses:
 * EMPTY is emptyList().
 */
package app.markdown.collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MarkupFormat {
    public static final List EMPTY = CollectionsKt.emptyList();

    private MarkupFormat() {
    }
}
