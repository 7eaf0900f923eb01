/*
 * A one-argument update of the voice settings, the kind picking what it changes to the text: kind
 * 3 makes it the wake word, kind 5 the scratch phrase, and kind 4 adds a voice command rule for the
 * action the text names, with an empty phrase for the user to fill in. Every other field is kept.
 */
package app.scripts;

import java.util.ArrayList;

import app.prompter.CommandRule;
import app.prompter.VoiceSettings;

public final class ScriptAction implements V3.c_2 {
    public final String text;
    public final int kind;

    public ScriptAction(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object h(Object obj) {
        VoiceSettings voice = (VoiceSettings) obj;
        W3.j_2.f("it", voice);
        switch (this.kind) {
            case 3:
                // 959 is 1023 with bit 64 cleared: only the wake word takes the text.
                return VoiceSettings.copy$default(voice, false, 0.0f, 0.0f, false, false, false, this.text, null, false, null, 959);
            case 4:
                // The old rules are kept in order and the new one goes last.
                ArrayList rules = new ArrayList(voice.commandRules);
                rules.add(new CommandRule("", this.text));
                return VoiceSettings.copy$default(voice, false, 0.0f, 0.0f, false, false, false, null, null, false, rules, 511);
            default:
                // 895 is 1023 with bit 128 cleared: only the scratch phrase takes the text.
                return VoiceSettings.copy$default(voice, false, 0.0f, 0.0f, false, false, false, null, this.text, false, null, 895);
        }
    }
}
