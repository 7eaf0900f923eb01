/*
 * What a table column holds, as CueKeywords names it from the column's header word: who speaks,
 * the spoken text, a note for the reader, or a direction.
 */
package app.markdown;

public enum CueKind {
    Speaker,
    Text,
    Note,
    Direction
}
