/*
 * The kind of a parsed script block: a paragraph, a heading, a list item, a run of cue lines or a
 * slide break ("---" on a line of its own).
 */
package app.markup;

public enum BlockKind {
    Paragraph,
    Heading,
    ListItem,
    Lines,
    SlideBreak
}
