/*
 * The shared helpers of the document readers under the name they call them by: WordState's text,
 * colour, package and relationship helpers, plus the symbol code cleanup the Word reader needs.
 */
package app.markdown;

public final class DocumentUtils extends WordState {
    /**
     * The char attribute of a Word symbol without the spaces around it; the caller reads it as hex.
     */
    public static String normalizeCharCode(String str) {
        return trimBothEnds(str);
    }
}
