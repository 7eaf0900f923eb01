/*
 * Stand-in for Kotlin's String plus under the name the code uses (join: the first string followed
 * by the second), handed on to the real Intrinsics.stringPlus.
 */
package util;

import kotlin.jvm.internal.Intrinsics;

public final class TextUtils {
    private TextUtils() {
    }

    public static String join(String first, String second) {
        return Intrinsics.stringPlus(first, second);
    }
}
