/*
 * Stand-in for Kotlin's kotlin.collections.MapsKt under another build's mangled name: c is
 * mapCapacity (the initial capacity of a hash map that will hold that many entries) and g putAll
 * of an array of real kotlin.Pair values, each handed on to the real function.
 */
package G3;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class z_2 {
    private z_2() {
    }

    public static int c(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static void g(Map map, Pair[] pairs) {
        MapsKt.putAll(map, pairs);
    }
}
