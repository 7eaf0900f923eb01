/*
 * Accumulates text in a StringBuilder alongside two settable flags, both starting false.
 */
package app.markdown;

public final class TextBuffer {
    public final StringBuilder buffer = new StringBuilder();

    public boolean inQuotes;

    public boolean afterCarriageReturn;
}
