/*
 * Holds a name and two integers; the constructor stores its second argument in level and its third
 * in extra.
 */
package app.markup;

public final class Tag {

    public final int level;

    public final String name;

    public final int extra;

    public Tag(String name, int block, int level) {
        this.level = block;
        this.name = name;
        this.extra = level;
    }
}
