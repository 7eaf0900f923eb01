/*
 * Stand-in for Kotlin's empty list (kotlin.collections.EmptyList) under the name the code uses:
 * emptyList is emptyList().
 */
package app.collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MarkupFormat {
    public static final List emptyList = CollectionsKt.emptyList();

    private MarkupFormat() {
    }
}
