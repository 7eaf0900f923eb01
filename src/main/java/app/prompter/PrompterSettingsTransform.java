/*
 * Wraps a delegate Function1 so it updates one part of a PrompterSettings value, with classId
 * choosing which part. Cases 0 to 3 pass the voice, scroll or look sub-settings to the delegate
 * and put the result back through copy$default. Cases 1 to 3 also bound the returned values. Case
 * 4 records a snapshot node's value in the shared Store state, and other classIds forward a Long
 * unchanged.
 */
package app.prompter;

import app.core.IntRanges;
import app.functions.Function1;
import app.intrinsics.Checks;
import app.snapshots.Node;
import app.snapshots.Source;
import app.snapshots.Store;

public final class PrompterSettingsTransform implements Function1 {
    public final int classId;
    public final Function1 delegate;

    public PrompterSettingsTransform(int classId, Function1 delegate) {
        this.classId = classId;
        this.delegate = delegate;
    }

    @Override // app.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                PrompterSettings prompterSettings = (PrompterSettings) obj;
                Checks.checkNotNullParameter("it", prompterSettings);
                // Case 0 stores the voice settings as the delegate returns them and does no
                // clamping, unlike case 1.
                return PrompterSettings.copy$default(prompterSettings, null, null, null, (VoiceSettings) this.delegate.invoke(prompterSettings.voice), null, null, false, null, null, 2039);
            case 1:
                PrompterSettings prompterSettings2 = (PrompterSettings) obj;
                Checks.checkNotNullParameter("it", prompterSettings2);
                VoiceSettings voiceSettings = (VoiceSettings) this.delegate.invoke(prompterSettings2.voice);
                // Lead lines are kept within 0 to 3 and glide within 0 to 2, so a delegate that
                // returns leadLines 4.5 is stored as 3.
                return PrompterSettings.copy$default(prompterSettings2, null, null, null, VoiceSettings.copy(voiceSettings, false, IntRanges.clamp(voiceSettings.leadLines, 0.0f, 3.0f), IntRanges.clamp(voiceSettings.glide, 0.0f, 2.0f), false, false, false, null, null, false, null, 1017), null, null, false, null, null, 2039);
            case 2:
                PrompterSettings prompterSettings3 = (PrompterSettings) obj;
                Checks.checkNotNullParameter("it", prompterSettings3);
                // Cases 2 and 3 bound their values with each type's own clamped(), so the limits
                // come from ScrollSettings and LookSettings rather than from this method.
                return PrompterSettings.copy$default(prompterSettings3, null, ((ScrollSettings) this.delegate.invoke(prompterSettings3.scroll)).clamped(), null, null, null, null, false, null, null, 2045);
            case 3:
                PrompterSettings prompterSettings4 = (PrompterSettings) obj;
                Checks.checkNotNullParameter("it", prompterSettings4);
                return PrompterSettings.copy$default(prompterSettings4, ((LookSettings) this.delegate.invoke(prompterSettings4.look)).clamped(), null, null, null, null, null, false, null, null, 2046);
            case 4:
                Node node = (Node) this.delegate.invoke((Source) obj);
                // Reading and replacing Store.state under Store.lock makes the update atomic with
                // respect to other code that takes the same lock, so one writer cannot overwrite
                // another's change.
                synchronized (Store.lock) {
                    Store.state = Store.state.with(node.value());
                }
                return node;
            default:
                // The argument must be a Long, since the cast fails on any other type.
                return this.delegate.invoke(Long.valueOf(((Long) obj).longValue()));
        }
    }
}
