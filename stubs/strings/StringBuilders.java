/*
 * Stand-in for Kotlin's StringBuilder.clear() under the name the code uses, handed on to the real
 * StringsKt.clear.
 */
package strings;

import kotlin.text.StringsKt;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder clear(StringBuilder builder) {
        return StringsKt.clear(builder);
    }
}
