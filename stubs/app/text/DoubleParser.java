/*
 * Stand-in for Kotlin's String.toDouble() (kotlin.text.StringsKt) under the name the code uses:
 * parse, which reads the number as the real one does (Double.parseDouble).
 */
package app.text;

public final class DoubleParser {
    private DoubleParser() {
    }

    public static Double parse(String s) {
        return Double.parseDouble(s);
    }
}
