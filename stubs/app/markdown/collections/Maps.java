/*
 * Stand-in for Kotlin's mapOf(vararg pairs) (kotlin.collections.MapsKt) under the name the code
 * uses, the pairs given as CueWord, handed on to the real function.
 */
package app.markdown.collections;

import java.util.Map;

import app.markdown.tuples.CueWord;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class Maps {
    private Maps() {
    }

    public static Map keyByWord(CueWord... pairs) {
        Pair[] real = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = new Pair(pairs[i].first, pairs[i].second);
        }
        return MapsKt.mapOf(real);
    }
}
