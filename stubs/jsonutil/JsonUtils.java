/*
 * Stand-in for kotlinx.serialization's JSON string helpers under the name the code uses:
 * printQuoted appends the value as a quoted, escaped JSON string, handing on to the real one.
 */
package jsonutil;

import kotlinx.serialization.json.internal.StringOpsKt;

public final class JsonUtils {
    private JsonUtils() {
    }

    public static void printQuoted(StringBuilder builder, String value) {
        StringOpsKt.printQuoted(builder, value);
    }
}
