/*
 * Stand-in for Kotlin's String plus (a + b, a + b + c) under the names the code uses (plus,
 * plus3), handed on to the real Intrinsics.stringPlus.
 */
package text;

import kotlin.jvm.internal.Intrinsics;

public final class MessageFormat {
    private MessageFormat() {
    }

    public static String plus(String first, String second) {
        return Intrinsics.stringPlus(first, second);
    }

    public static String plus3(String first, String second, String third) {
        return Intrinsics.stringPlus(Intrinsics.stringPlus(first, second), third);
    }
}
