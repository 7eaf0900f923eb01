/*
 * Stands in for the helpers the release build outlined from the app's generated toString and
 * hashCode code, under the name the callers use. hashString folds one string field into a running
 * hash the way a Kotlin data class does: (hash + hash of the string, 0 for null) times the
 * multiplier. appendAndClose appends an int and the closing text and returns the string; prefix
 * puts the text before the int, as a string template does.
 */
package text;

public final class StringHelpers {
    private StringHelpers() {
    }

    public static int hashString(String value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static String appendAndClose(StringBuilder builder, int value, String close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    public static String prefix(int value, String text) {
        return text + value;
    }
}
