/*
 * Stand-in for Kotlin's kotlin.collections.MapsKt under the name the markup code uses: mapOf builds
 * a read-only map from pairs, handed on to the real mapOf.
 */
package collections;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import pairs.CharsetAlias;

public final class AliasSetFactory {
    private AliasSetFactory() {
    }

    public static Map mapOf(CharsetAlias... pairs) {
        Pair[] real = new Pair[pairs.length];
        for (int k = 0; k < pairs.length; k++) {
            real[k] = new Pair<>(pairs[k].first, pairs[k].second);
        }
        return MapsKt.mapOf(real);
    }
}
