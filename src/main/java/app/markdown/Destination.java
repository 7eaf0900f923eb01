/*
 * Where the characters of a rich-text group go (the order StyledTextParser.appendChar dispatches
 * on): the body text, nowhere, the font, colour and style tables, the document info, its title,
 * a field instruction, or a footnote or annotation.
 */
package app.markdown;

public enum Destination {
    Text,
    Skip,
    FontTable,
    ColorTable,
    StyleSheet,
    Info,
    Title,
    FieldInstruction,
    Footnote,
    Annotation
}
