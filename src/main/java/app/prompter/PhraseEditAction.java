/*
 * A one-argument update, and the constructor overload used decides what it updates. The (phrase,
 * index) form sets mode 0: given PrompterSettings, it returns a copy whose positions combine the
 * old map with the pair phrase to index, and it also passes phrase as a further copied field. The
 * (index, phrase) form sets mode 1: given a TextStyleConfig, it returns a copy whose phrases list
 * has the entry at index rebuilt with the new text and the old action.
 */
package app.prompter;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class PhraseEditAction implements V3.c_2 {
    public final String phrase;
    public final int index;
    public final int mode;

    public PhraseEditAction(String phrase, int index) {
        this.mode = 0;
        this.phrase = phrase;
        this.index = index;
    }

    public PhraseEditAction(int index, String phrase) {
        this.mode = 1;
        this.index = index;
        this.phrase = phrase;
    }

    @Override
    public final Object h(Object obj) {
        G3.j_2 pair;
        switch (this.mode) {
            case 0:
                PrompterSettings settings = (PrompterSettings) obj;
                Intrinsics.checkNotNullParameter(settings, "it");
                pair = new G3.j_2(this.phrase, Integer.valueOf(this.index));
                return PrompterSettings.copy(settings, null, null, null, null, null, null, false, H3.z_2.i(settings.positions, pair), this.phrase, 1279);
            default:
                VoiceSettings style = (VoiceSettings) obj;
                Intrinsics.checkNotNullParameter(style, "it");
                Iterable phrases = style.commandRules;
                ArrayList list2 = new ArrayList(H3.n_2.d(phrases, 10));
                int i = 0;
                for (Object obj2 : phrases) {
                    int next = i + 1;
                    // If the counter has wrapped below zero, H3.n_2.o() is called and the loop
                    // ends by throwing instead of using a negative index.
                    if (i < 0) {
                        H3.n_2.o();
                        throw null;
                    }
                    CommandRule item = (CommandRule) obj2;
                    // Only the element at index is rebuilt. When index is out of range, every item
                    // is copied unchanged, so the new list always has the same length as the old
                    // one.
                    if (i == this.index) {
                        String phrase = this.phrase;
                        Intrinsics_check: {
                            Intrinsics.checkNotNullParameter(phrase, "phrase");
                        }
                        String action = item.action;
                        Intrinsics.checkNotNullParameter(action, "action");
                        item = new CommandRule(phrase, action);
                    }
                    list2.add(item);
                    i = next;
                }
                return VoiceSettings.copy$default(style, false, 0.0f, 0.0f, false, false, false, null, null, false, list2, 511);
        }
    }
}
