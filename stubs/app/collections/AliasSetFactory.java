/*
 * Stand-in for Kotlin's mapCapacity (kotlin.collections.MapsKt) under the name the code uses:
 * newBackingSet gives the capacity a hash set for that many elements starts with, handed on to
 * the real function.
 */
package app.collections;

import kotlin.collections.MapsKt;

public final class AliasSetFactory {
    private AliasSetFactory() {
    }

    public static int newBackingSet(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    // singleEntry is toSingletonMap: the one entry of map as a read-only single-entry map.
    public static java.util.Map singleEntry(java.util.Map map) {
        return MapsKt.toSingletonMap(map);
    }
}
