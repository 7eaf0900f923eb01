/*
 * Stand-in for Kotlin's StringBuilder.clear() (kotlin.text.StringsKt) under the name the markup
 * converter uses, handed on to the real function.
 */
package app.text;

import kotlin.text.StringsKt;

public final class BuilderUtils {
    private BuilderUtils() {
    }

    public static StringBuilder clear(StringBuilder builder) {
        return StringsKt.clear(builder);
    }
}
