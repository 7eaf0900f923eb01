/*
 * The rich-text destinations whose groups carry nothing to speak: pictures, objects, page headers
 * and footers, list and revision tables and the other tables a word processor writes.
 */
package app.markdown;

import java.util.Set;

public final class ParserConstants {
    public static final Set KEYWORDS = Set.of("pict", "object", "header", "headerl", "headerr", "headerf",
            "footer", "footerl", "footerr", "footerf", "listtable", "listoverridetable", "revtbl", "rsidtbl",
            "generator", "xmlnstbl", "themedata", "colorschememapping", "latentstyles", "datastore",
            "bkmkstart", "bkmkend", "nonshppict", "shppict");

    private ParserConstants() {
    }
}
