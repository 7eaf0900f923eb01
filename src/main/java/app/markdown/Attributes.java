/*
 * Mutable record of six public fields; the Boolean ones may stay null.
 */
package app.markdown;

public final class Attributes {

    public boolean multiline;
    public Boolean inline;
    public String description;
    public Boolean hidden;
    public String title;
    public RunFormat kind;
}
