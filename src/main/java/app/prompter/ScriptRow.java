/*
 * One script's row in a tab-separated listing: its file name, the title, author, date, language,
 * format and source it declares, and its size in bytes.
 */
package app.prompter;

public final class ScriptRow {
    public final String name;
    public final String title;
    public final String author;
    public final String date;
    public final String language;
    public final String format;
    public final String source;
    public final long size;

    public ScriptRow(String name, String title, String author, String date, String language, String format, String source, long size) {
        this.name = name;
        this.title = title;
        this.author = author;
        this.date = date;
        this.language = language;
        this.format = format;
        this.source = source;
        this.size = size;
    }
}
