/*
 * Stand-in for Kotlin's StringBuilder.clear() under another name the code uses, handed on to the
 * real StringsKt.clear.
 */
package text;

import kotlin.text.StringsKt;

public final class Clock {
    private Clock() {
    }

    public static StringBuilder clear(StringBuilder builder) {
        return StringsKt.clear(builder);
    }
}
