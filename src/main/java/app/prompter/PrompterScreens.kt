/*
 * Top-level functions of the prompter's screens. So far: the voice command rules a new
 * VoiceSettings starts with, one for each action CommandHelp describes, in its order, the phrase
 * being the action's title in lower case ("faster" runs Faster, "scratch that" runs Scratch).
 */
package app.prompter

// The default voice command rules; resetting the voice commands goes back to these.
fun defaultVoicePhrases(): List<CommandRule> = listOf(
    CommandRule("back some lines", "LinesUp"),
    CommandRule("forward some lines", "LinesDown"),
    CommandRule("hold voice follow", "VoiceHold"),
    CommandRule("voice follow goes on", "VoiceResume"),
    CommandRule("scratch that", "Scratch"),
    CommandRule("to the start", "ToTop"),
    CommandRule("to the end", "ToEnd"),
    CommandRule("next section", "NextSection"),
    CommandRule("previous section", "PreviousSection"),
    CommandRule("next paragraph", "NextParagraph"),
    CommandRule("previous paragraph", "PreviousParagraph"),
    CommandRule("forward one screen", "PageDown"),
    CommandRule("back one screen", "PageUp"),
    CommandRule("play or pause", "PlayPause"),
    CommandRule("stop", "Stop"),
    CommandRule("faster", "Faster"),
    CommandRule("slower", "Slower"),
    CommandRule("larger text", "FontLarger"),
    CommandRule("smaller text", "FontSmaller"),
    CommandRule("mirror on or off", "ToggleMirror"),
    CommandRule("blank the prompter", "Blackout"),
    CommandRule("clear the take marks", "ClearMarks"),
    CommandRule("show the take report", "TakeReport"),
)
