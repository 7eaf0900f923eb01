/*
 * Applies one text-bound action, chosen by kind, to the object it is invoked with. The actions are
 * feeding recognized text to an active primary reporter's recognizer, setting semantics on a
 * receiver, or building changed copies of VoiceSettings or PrompterSettings. The remaining actions
 * quote a command rule or test whether a Peer's id equals the text. The settings kinds return the
 * new copy.
 */
package app.remote;

import app.core.Unit;

import kotlin.collections.MapsKt;
import app.collections.CollectionUtils;
import collections.EmptyMapValue;

import app.prompter.CommandHelp;
import app.prompter.CommandRule;
import app.prompter.PrompterSettings;
import app.prompter.VoiceSettings;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.functions.Function1;
import app.functions.ResultListener;
import app.voice.StatusReporter;
import app.voice.VoiceRecognizer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TextReport implements Function1 {
    public final int kind;
    public final String text;

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        Object s = o;
        Unit unit = Unit.INSTANCE;
        String text = this.text;

        StatusReporter st;
        switch (kind) {
            case 0:
                st = (StatusReporter) s;
                Intrinsics.checkNotNullParameter(st, "it");
                Intrinsics.checkNotNullParameter(text, "text");
                // Only an active, primary reporter feeds its recognizer; any other reporter drops
                // the text.
                if (st.isActive() && st.primary) {
                    VoiceRecognizer recognizer = st.session;
                    ResultListener clock = recognizer._listener;
                    long position;
                    if (clock != null) {
                        position = ((Number) clock.invoke()).longValue();
                    } else {
                        // Without a clock, the position in milliseconds is derived from the sample
                        // count at 16 kHz: 32000 samples give 32000 * 1000 / 16000 = 2000.
                        position = recognizer.sampleCount * 1000L / (long) 16000;
                    }

                    recognizer.onText(position, text);
                }

                return unit;
            case 1:
                N0.w_2 receiver = (N0.w_2) o;
                String[] properties = N0.u_2.a;
                String key = N0.s_2.stateDescription;
                String property = N0.u_2.a[2];
                receiver.a(key, text);
                return unit;
            case 2:
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription((N0.w_2) o, text);
                N0.u_2.b((N0.w_2) o, 5);
                return unit;
            case 3:
                s = (VoiceSettings) o;
                Intrinsics.checkNotNullParameter(s, "it");
                // In the mask a set bit keeps a field's current value. 959 has only bit 6 clear,
                // so only the seventh argument, the text, replaces its field.
                return VoiceSettings.copy$default((VoiceSettings) s, false, 0.0F, 0.0F, false, false, false, this.text, (String) null, false, null, 959);
            case 4:
                VoiceSettings old = (VoiceSettings) s;
                Intrinsics.checkNotNullParameter(old, "it");

                CommandRule added = new CommandRule("", text);
                // Mask 511 clears only bit 9, so the only change is the tenth argument: the rules
                // plus one new rule built from an empty string and the text.
                return VoiceSettings.copy$default(old, false, 0.0F, 0.0F, false, false, false, (String) null, (String) null, false, CollectionUtils.plus(old.commandRules, added), 511);
            case 5:
                VoiceSettings current = (VoiceSettings) s;
                Intrinsics.checkNotNullParameter(current, "it");
                // Mask 895 clears only bit 7, so the text replaces the eighth field.
                return VoiceSettings.copy$default(current, false, 0.0F, 0.0F, false, false, false, (String) null, this.text, false, null, 895);
            case 6:
                PrompterSettings settings = (PrompterSettings) s;
                Intrinsics.checkNotNullParameter(settings, "it");
                Map positions = settings.positions;
                Intrinsics.checkNotNullParameter(positions, "<this>");

                // Works on a copy, so the settings' own map is not touched by the removal.
                LinkedHashMap remaining = new LinkedHashMap(positions);
                Map result = remaining;
                result.remove(text);
                int size = result.size();
                // The result is shrunk by size. Nothing left gives the shared empty map, one entry
                // gives a singleton map, and more keep the insertion-ordered copy.
                if (size != 0) {
                    if (size == 1) {
                        result = MapsKt.toSingletonMap(remaining);
                    }
                } else {
                    result = EmptyMapValue.INSTANCE;
                }

                // Mask 1791 clears only bit 8, so only the positions map is replaced.
                return PrompterSettings.copy(settings, null, null, null, null, null, null, false, result, null, 1791);
            case 7:
                CommandRule rule = (CommandRule) o;
                Intrinsics.checkNotNullParameter(rule, "it");
                // The rule's phrase is trimmed before it is quoted with the text.
                return CommandHelp.quote(this.text, StringsKt.trim(rule.phrase).toString());
            case 8:
                Intrinsics.checkNotNullParameter((Peer) o, "it");
                // Kind 8 and every other kind both test whether the peer's id equals the text.
                return Intrinsics.areEqual(((Peer) o).getId(), this.text);
            default:
                Intrinsics.checkNotNullParameter((Peer) o, "it");
                return Intrinsics.areEqual(((Peer) o).getId(), this.text);
        }
    }

    public TextReport(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }
}
