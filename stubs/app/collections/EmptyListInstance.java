/*
 * Stand-in for Kotlin's empty list (kotlin.collections.EmptyList) under the name the code uses:
 * INSTANCE is emptyList().
 */
package app.collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyListInstance {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyListInstance() {
    }
}
