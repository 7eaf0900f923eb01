/*
 * One step of the take check's alignment: no step (where the alignment starts), a heard word
 * paired with a script word, a heard word with no script word, or a script word with no heard
 * word. VoiceRecognizer's traceback relies on this order.
 */
package app.voice;

public enum NumberLevel {
    None,
    Pair,
    HeardOnly,
    ScriptOnly
}
