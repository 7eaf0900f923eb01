/*
 * Adapts one function into a state update chosen by kind. Kinds 0 to 3 apply the function to one
 * part of PrompterSettings and return a new settings object through PrompterSettings.copy. Kind 4
 * runs the function to get a snapshot and records that snapshot's id in the shared StateStore. Any
 * other kind passes a Long straight through. The copy masks keep every field except the one being
 * replaced.
 */
package app.prompter;

import app.state.PrompterStateInput;
import app.state.StateSnapshot;
import app.state.StateStore;
import functions.Fun1;
import kotlin.ranges.RangesKt;

public final class PrompterStateAction implements Fun1 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 action;

    public PrompterStateAction(int kind, kotlin.jvm.functions.Function1 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                {
                    PrompterSettings it = (PrompterSettings) obj;
                    // 2039 is 2047 with bit 8 cleared, so only voice is replaced. Bit 1024 stays
                    // set, so sampleWritten keeps its old value.
                    return PrompterSettings.copy(it, null, null, null, (VoiceSettings) action.invoke(it.voice), null, null,
                            false, null, null, 2039);
                }
            case 1:
                {
                    PrompterSettings it = (PrompterSettings) obj;
                    VoiceSettings voice = (VoiceSettings) action.invoke(it.voice);
                    // Size is clamped to 0..3 and spacing to 0..2 after the action runs, so a size
                    // of 4.5 is stored as 3.0. The mask 1017 is 1023 with bits 2 and 4 cleared.
                    return PrompterSettings.copy(it, null, null, null,
                            VoiceSettings.copy$default(voice, false, RangesKt.coerceIn(voice.leadLines, 0.0F, 3.0F),
                                    RangesKt.coerceIn(voice.glide, 0.0F, 2.0F), false, false, false, null, null, false,
                                    null, 1017),
                            null, null, false, null, null, 2039);
                }
            case 2:
                {
                    PrompterSettings it = (PrompterSettings) obj;
                    // 2045 is 2047 with bit 2 cleared, so only scroll is replaced, and the new
                    // scroll is clamped first.
                    return PrompterSettings.copy(it, null, ((ScrollSettings) action.invoke(it.scroll)).withClampedValues(),
                            null, null, null, null, false, null, null, 2045);
                }
            case 3:
                {
                    PrompterSettings it = (PrompterSettings) obj;
                    // 2046 is 2047 with bit 1 cleared, so only look is replaced, and the new look
                    // is clamped first.
                    return PrompterSettings.copy(it, ((LookSettings) action.invoke(it.look)).withClampedValues(), null,
                            null, null, null, null, false, null, null, 2046);
                }
            case 4:
                {
                    StateSnapshot snapshot = (StateSnapshot) action.invoke((PrompterStateInput) obj);
                    // The read and the write of StateStore.state both happen under the shared
                    // lock, so a concurrent update cannot slip in between them and be lost.
                    synchronized (StateStore.lock) {
                        StateStore.state = StateStore.state.with(snapshot.id());
                    }
                    return snapshot;
                }
            default:
                {
                    Long value = (Long) obj;
                    return action.invoke(value);
                }
        }
    }
}
