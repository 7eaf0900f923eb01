/*
 * The kind of a piece of script text, as the markup parsers mark it: spoken text, a direction, a
 * note, a speaker label, a heading, a parenthetical or a comment. The layouts pick colours by the
 * declaration order, and the settings' filters map each kind to a Visibility.
 */
package app.markup;

public enum SegmentKind {
    Spoken,
    Direction,
    Note,
    Speaker,
    Heading,
    Parenthetical,
    Comment;

    public static final O3.b_2 ENTRIES = new O3.b_2(values());
}
