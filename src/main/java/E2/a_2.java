/*
 * The app's colour-text helper under its mangled name: b reads a colour written as hex ("#RRGGBB",
 * or "#AARRGGBB"; the "#" may be left out, surrounding spaces are ignored) into a packed colour
 * value, and gives Color.Unspecified for anything else.
 */
package E2;

public final class a_2 {
    private a_2() {
    }

    public static long b(String hex) {
        String digits = hex.trim();
        if (digits.startsWith("#")) {
            digits = digits.substring(1);
        }
        long value;
        try {
            value = Long.parseLong(digits, 16);
        } catch (NumberFormatException e) {
            return m0.s_2.g;
        }
        // Six digits get full alpha, so "#336699" is 0xFF336699; eight are taken as given.
        switch (digits.length()) {
            case 6:
                return m0.y_2.d(value | 0xFF000000L);
            case 8:
                return m0.y_2.d(value);
            default:
                return m0.s_2.g;
        }
    }
}
