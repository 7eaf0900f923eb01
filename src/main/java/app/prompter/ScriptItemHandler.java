/*
 * Two updater functions share one index. Kind 0 returns a copy of a TextStyleConfig without the
 * item at that position. Any other kind returns a copy of the settings with the font size moved by
 * index steps.
 */
package app.prompter;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ScriptItemHandler implements V3.c_2 {
    public final int kind;
    public final int index;

    public ScriptItemHandler(int index, int kind) {
        this.kind = kind;
        this.index = index;
    }

    @Override
    public final Object h(Object obj) {
        switch (this.kind) {
            case 0:
                VoiceSettings textStyleConfig = (VoiceSettings) obj;
                Intrinsics.checkNotNullParameter(textStyleConfig, "it");
                final ArrayList arrayList = new ArrayList();
                int i = 0;
                // Items are copied in order, except the one whose position equals index. An index
                // outside the list removes nothing and returns a copy with the same items.
                for (Object obj2 : textStyleConfig.commandRules) {
                    int i2 = i + 1;
                    if (i < 0) {
                        H3.n_2.o();
                        throw null;
                    }
                    final CommandRule scriptLine = (CommandRule) obj2;
                    if (i != this.index) {
                        arrayList.add(obj2);
                    }
                    i = i2;
                }
                return VoiceSettings.copy$default(textStyleConfig, false, 0.0f, 0.0f, false, false, false, null, null, false, arrayList, 511);
            default:
                PrompterSettings prompterSettings = (PrompterSettings) obj;
                Intrinsics.checkNotNullParameter(prompterSettings, "it");
                LookSettings textParagraphStyle = prompterSettings.look;
                float fontSize = textParagraphStyle.fontSize;
                // The step is 8 percent of the current size but at least 1, multiplied by index.
                // For example, size 20 with index 2 becomes 20 + 1.6 × 2 = 23.2, and size 10 with
                // index -1 becomes 10 − 1 = 9. The new style then passes through withClampedValues
                // before being placed in the copied settings.
                float steps = this.index;
                return PrompterSettings.copy(prompterSettings,
                        LookSettings.copy$default(textParagraphStyle, null, Math.max(1.0f, 0.08f * fontSize) * steps + fontSize, false, 0.0f, 0.0f, 0.0f, 0.0f, null,
                                false, null, null, 0.0f, 0.0f, 0.0f, false, 0.0f, null, false, 0.0f, false, false, false,
                                false, -3, 3).withClampedValues(), null, null, null, null, null, false, null, null, 2046);
        }
    }
}
