/*
 * HTML character references: decode turns named references (Latin-1 and the common others) and
 * numeric ones (&#65; and &#x41;) into their characters, leaving anything it does not know as it
 * is; escape writes &, < and > as references, so decoding the result gives the text back.
 */
package app.markdown;

import java.util.HashMap;

public final class HtmlEntities {
    /**
     * Filled once by the static block; keys are case-sensitive, so "Agrave" and "agrave" give
     * different letters.
     */
    private static final HashMap<String, String> NAMED = new HashMap<>();

    static {
        // The Latin-1 references name the characters 160 to 255 in order.
        String latin1 = "nbsp iexcl cent pound curren yen brvbar sect uml copy ordf laquo not shy reg macr deg plusmn"
                + " sup2 sup3 acute micro para middot cedil sup1 ordm raquo frac14 frac12 frac34 iquest Agrave Aacute"
                + " Acirc Atilde Auml Aring AElig Ccedil Egrave Eacute Ecirc Euml Igrave Iacute Icirc Iuml ETH Ntilde"
                + " Ograve Oacute Ocirc Otilde Ouml times Oslash Ugrave Uacute Ucirc Uuml Yacute THORN szlig agrave"
                + " aacute acirc atilde auml aring aelig ccedil egrave eacute ecirc euml igrave iacute icirc iuml eth"
                + " ntilde ograve oacute ocirc otilde ouml divide oslash ugrave uacute ucirc uuml yacute thorn yuml";
        String[] names = latin1.split(" ");
        for (int i = 0; i < names.length; i++) {
            // Index i gives code 160 + i: "nbsp" is U+00A0 and the 96th name, "yuml", is U+00FF,
            // so the order matters.
            NAMED.put(names[i], String.valueOf((char) (160 + i)));
        }
        // Names and texts alternate; the array length must stay even or the loop below reads past
        // its end.
        String[] pairs = {"amp", "&", "lt", "<", "gt", ">", "quot", "\"", "apos", "'", "trade", "\u2122",
                "hellip", "\u2026", "mdash", "\u2014", "ndash", "\u2013", "lsquo", "\u2018", "rsquo", "\u2019",
                "sbquo", "\u201a", "ldquo", "\u201c", "rdquo", "\u201d", "bdquo", "\u201e", "bull", "\u2022",
                "euro", "\u20ac", "ensp", "\u2002", "emsp", "\u2003", "thinsp", "\u2009", "zwnj", "\u200c",
                "zwj", "\u200d", "OElig", "\u0152", "oelig", "\u0153", "Scaron", "\u0160", "scaron", "\u0161",
                "Yuml", "\u0178", "dagger", "\u2020", "Dagger", "\u2021", "prime", "\u2032", "Prime", "\u2033"};
        for (int i = 0; i < pairs.length; i += 2) {
            NAMED.put(pairs[i], pairs[i + 1]);
        }
    }

    private HtmlEntities() {
    }

    public static String decode(String text) {
        // Text without any ampersand is returned as the same string, with no copy made.
        int amp = text.indexOf('&');
        if (amp < 0) {
            return text;
        }
        StringBuilder out = new StringBuilder(text.length());
        int i = 0;
        // Copies plain text up to each ampersand, then either replaces a whole reference or keeps
        // the ampersand alone.
        while (amp >= 0) {
            out.append(text, i, amp);
            // The first semicolon after the ampersand ends the candidate; "&amp" with no
            // semicolon, or "&;", is left as text.
            int semicolon = text.indexOf(';', amp + 1);
            String decoded = null;
            // References are at most 32 characters long.
            if (semicolon > amp + 1 && semicolon - amp <= 32) {
                String name = text.substring(amp + 1, semicolon);
                if (name.charAt(0) == '#') {
                    try {
                        // A leading x or X means hex: "#x41" and "#65" both give 65, "A".
                        int code = name.length() > 1 && (name.charAt(1) == 'x' || name.charAt(1) == 'X')
                                ? Integer.parseInt(name.substring(2), 16) : Integer.parseInt(name.substring(1));
                        // Surrogate halves and values above U+10FFFF are refused, so "&#xD800;"
                        // stays as written; supplementary code points become two chars.
                        if (Character.isValidCodePoint(code) && (code < 0xd800 || code > 0xdfff)) {
                            decoded = new String(Character.toChars(code));
                        }
                    } catch (NumberFormatException e) {
                        // Not a number: left as it is.
                    }
                } else {
                    decoded = NAMED.get(name);
                }
            }
            if (decoded != null) {
                out.append(decoded);
                i = semicolon + 1;
            } else {
                out.append('&');
                // Resuming right after the ampersand keeps a later reference inside a failed one
                // reachable: in "&x &lt;" the "&lt;" still decodes.
                i = amp + 1;
            }
            amp = text.indexOf('&', i);
        }
        out.append(text, i, text.length());
        return out.toString();
    }

    public static String escape(String text) {
        // The ampersand is replaced first; doing it later would turn the "&lt;" just written into
        // "&amp;lt;".
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
