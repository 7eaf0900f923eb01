/*
 * Stand-in for Kotlin's infix to under the name the code uses (pair): a kotlin.Pair of the two
 * values, handed on to the real TuplesKt.to.
 */
package xml;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class Choices {
    private Choices() {
    }

    public static Pair pair(Object first, Object second) {
        return TuplesKt.to(first, second);
    }
}
