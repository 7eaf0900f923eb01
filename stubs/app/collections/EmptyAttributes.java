/*
 * Stand-in for Kotlin's empty list (kotlin.collections.EmptyList) under the name the code uses:
 * INSTANCE is the real EmptyList.
 */
package app.collections;

import java.util.List;

public final class EmptyAttributes {
    public static final List INSTANCE = kotlin.collections.EmptyList.INSTANCE;

    private EmptyAttributes() {
    }
}
