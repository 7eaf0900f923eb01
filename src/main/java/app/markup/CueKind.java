/*
 * The prompting cue a segment carries: none for plain text, or a pause, a stop, a speed change or
 * a mark, each written as a direction such as "[pause 2]".
 */
package app.markup;

public enum CueKind {
    None,
    Pause,
    Stop,
    Speed,
    Mark
}
