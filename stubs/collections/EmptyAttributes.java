/*
 * Stand-in for Kotlin's empty list (kotlin.collections.EmptyList) under the name the code uses:
 * INSTANCE is emptyList().
 */
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyAttributes {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyAttributes() {
    }
}
