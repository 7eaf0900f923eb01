/*
 * One paragraph or character style of a Word document, as the style lookups of
 * DocxParagraphParser read it: title is the style's name and styleName its id, description the
 * style it is based on, count its outline level, format and size the list id and level it
 * numbers with, enabled its page break before, and type its run properties. Each may be null
 * when the style does not set it, apart from the names and type.
 */
package app.markdown;

public final class Properties {
    public final String title;
    public final String styleName;
    public final String description;
    public final Integer count;
    public final String format;
    public final Integer size;
    public final Boolean enabled;
    public final RunFormat type;

    public Properties(String title, String styleName, String description, Integer count, String format, Integer size, Boolean enabled, RunFormat type) {
        this.title = title;
        this.styleName = styleName;
        this.description = description;
        this.count = count;
        this.format = format;
        this.size = size;
        this.enabled = enabled;
        this.type = type;
    }
}
