/*
 * Stand-in for Kotlin's EmptyMap under a readable name: INSTANCE is the real emptyMap().
 */
package collections;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class EmptyMapValue {
    public static final Map INSTANCE = MapsKt.emptyMap();

    private EmptyMapValue() {
    }
}
