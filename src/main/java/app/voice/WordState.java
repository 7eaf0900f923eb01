/*
 * What the take check found for one script word: not reached yet, spoken as written, heard but
 * unclear, skipped, or said differently.
 */
package app.voice;

public enum WordState {
    None,
    Spoken,
    Unclear,
    Missed,
    Changed
}
