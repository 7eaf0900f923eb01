/*
 * Stands in for the helpers the release build outlined from the app's generated toString and
 * hashCode code, under the name the callers use. hashString folds one string field into a running
 * hash the way a Kotlin data class does: (hash + hash of the string, 0 for null) times the
 * multiplier.
 */
package format;

public final class MessageFormat {
    private MessageFormat() {
    }

    public static int hashString(String value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    // concat2 and concat3 join two or three strings, outlined from string templates.
    public static String concat2(String first, String second) {
        return first + second;
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    // finishString ends a generated toString: the builder so far, the last field and the closing text.
    public static String finishString(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }

    // finishInt ends a generated toString whose last field is an int.
    public static String finishInt(StringBuilder builder, int value, String end) {
        return builder.append(value).append(end).toString();
    }
}
