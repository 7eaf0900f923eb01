/*
 * Stand-in for Kotlin's kotlin.text.StringsKt (the JVM String extensions) under its mangled name:
 * i is endsWith and q startsWith, with the ignoreCase flag, handed on to the real functions.
 */
package e4;

import kotlin.text.StringsKt;

public final class l_2 {
    private l_2() {
    }

    public static boolean i(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean q(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
