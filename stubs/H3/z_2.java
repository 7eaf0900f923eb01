/*
 * Stand-in for Kotlin's kotlin.collections.MapsKt under its mangled name: d is mapOf over real
 * kotlin.Pair values, g mutableMapOf over the mangled pairs G3.j_2, m toSingletonMap.
 */
package H3;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class z_2 {
    private z_2() {
    }

    public static Map d(Pair[] pairs) {
        return MapsKt.mapOf(pairs);
    }

    public static Map g(G3.j_2[] pairs) {
        Pair[] real = new Pair[pairs.length];
        for (int index = 0; index < pairs.length; index++) {
            real[index] = new Pair(pairs[index].h, pairs[index].i);
        }
        return MapsKt.mutableMapOf(real);
    }

    public static Map m(Map map) {
        return MapsKt.toSingletonMap(map);
    }

    /** plus: a new map with the mangled pair's entry put in. */
    public static Map i(Map map, G3.j_2 pair) {
        return MapsKt.plus(map, new Pair(pair.h, pair.i));
    }
}
