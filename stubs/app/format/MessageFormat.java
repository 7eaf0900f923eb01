/*
 * Stand-in for the string building Kotlin compiles string templates and collection reads into,
 * under the name the code uses: concat and wrap join their parts, format puts a number between a
 * prefix and a suffix, and itemText is the text of a list's last item (List.last()).
 */
package app.format;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MessageFormat {
    private MessageFormat() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String wrap(String prefix, String text, String suffix) {
        return prefix + text + suffix;
    }

    public static String format(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }

    public static String itemText(int mask, List list) {
        return String.valueOf(CollectionsKt.last(list));
    }
}
