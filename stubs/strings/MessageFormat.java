/*
 * Stands in for the string helpers the release build outlined from the markup code, under the name
 * the callers use: prepend and append join two strings, appendNumber puts a number after a text
 * and fromEnd reads the n-th element from the end of a list (1 is the last).
 */
package strings;

import java.util.List;

public final class MessageFormat {
    private MessageFormat() {
    }

    public static String prepend(String prefix, String value) {
        return prefix + value;
    }

    public static String append(String value, String suffix) {
        return value + suffix;
    }

    public static String appendNumber(int number, String text) {
        return text + number;
    }

    public static Object fromEnd(int n, List list) {
        return list.get(list.size() - n);
    }
}
