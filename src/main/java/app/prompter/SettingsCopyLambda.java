/*
 * Function that copies a settings object with one boolean field replaced by the stored value. The
 * kind picks the input type (LookSettings, TextStyleConfig or PrompterSettings) and which field
 * changes. For PrompterSettings, the nested MarkupSettings or OutputSettings is copied first and
 * then placed into the outer copy. SettingsUpdater builds these and passes them to
 * SettingsDispatch.updateLook or the editor's updateSettings.
 */
package app.prompter;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsCopyLambda implements V3.c_2 {
    /**
     * Fixed at construction; it must match the type of object later given to h, or the cast throws
     * ClassCastException.
     */
    public final int kind;
    public final boolean value;

    public SettingsCopyLambda(int kind, boolean value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object h(Object object) {
        // Each branch passes filler values for every field plus trailing int masks to
        // copy$default. By the Kotlin convention, a set mask bit keeps the field's current value,
        // so only the field whose bit is cleared takes the stored value.
        switch(this.kind) {
            // Unlisted kinds, for example 17, change a LookSettings field here; the first mask,
            // Integer.MAX_VALUE, clears only bit 31.
            default: {
                LookSettings look2 = (LookSettings)object;
                Intrinsics.checkNotNullParameter(look2, "it");
                return LookSettings.copy$default(look2, null, 0.0f, false, 0.0f, 0.0f, 0.0f, 0.0f, null, false, null, null, 0.0f, 0.0f, 0.0f, false, 0.0f, null, false, 0.0f, false, this.value, false, false, Integer.MAX_VALUE, 3);
            }
            case 16: {
                PrompterSettings prompterSettings = (PrompterSettings)object;
                Intrinsics.checkNotNullParameter(prompterSettings, "it");
                // The inner MarkupSettings copy uses mask 5, binary 101, so only its second field
                // takes the value and the other two are kept.
                return PrompterSettings.copy(prompterSettings, null, null, null, null, MarkupSettings.copy(prompterSettings.markup, false, this.value, false, 5), null, false, null, null, 2015);
            }
            case 15: {
                LookSettings look3 = (LookSettings)object;
                Intrinsics.checkNotNullParameter(look3, "it");
                return LookSettings.copy$default(look3, null, 0.0f, this.value, 0.0f, 0.0f, 0.0f, 0.0f, null, false, null, null, 0.0f, 0.0f, 0.0f, false, 0.0f, null, false, 0.0f, false, false, false, false, -5, 3);
            }
            case 14: {
                VoiceSettings textStyleConfig = (VoiceSettings)object;
                Intrinsics.checkNotNullParameter(textStyleConfig, "it");
                // For TextStyleConfig, mask 1015 is ten ones with bit 3 cleared, matching the
                // value's fourth position.
                return VoiceSettings.copy$default(textStyleConfig, false, 0.0f, 0.0f, this.value, false, false, null, null, false, null, 1015);
            }
            case 13: {
                PrompterSettings prompterSettings = (PrompterSettings)object;
                Intrinsics.checkNotNullParameter(prompterSettings, "it");
                // OutputSettings mask 13, binary 1101, keeps every field but the second.
                return PrompterSettings.copy(prompterSettings, null, null, OutputSettings.copy(prompterSettings.output, false, this.value, 13), null, null, null, false, null, null, 2043);
            }
            case 12: {
                LookSettings look4 = (LookSettings)object;
                Intrinsics.checkNotNullParameter(look4, "it");
                // Mask -257 clears only bit 8 of the first mask.
                return LookSettings.copy$default(look4, null, 0.0f, false, 0.0f, 0.0f, 0.0f, 0.0f, null, this.value, null, null, 0.0f, 0.0f, 0.0f, false, 0.0f, null, false, 0.0f, false, false, false, false, -257, 3);
            }
            case 11: {
                PrompterSettings prompterSettings = (PrompterSettings)object;
                Intrinsics.checkNotNullParameter(prompterSettings, "it");
                // Mask 3, binary 011, replaces only the third markup field.
                return PrompterSettings.copy(prompterSettings, null, null, null, null, MarkupSettings.copy(prompterSettings.markup, false, false, this.value, 3), null, false, null, null, 2015);
            }
            case 10: {
                VoiceSettings textStyleConfig = (VoiceSettings)object;
                Intrinsics.checkNotNullParameter(textStyleConfig, "it");
                return VoiceSettings.copy$default(textStyleConfig, false, 0.0f, 0.0f, false, false, this.value, null, null, false, null, 991);
            }
            case 9: {
                LookSettings look5 = (LookSettings)object;
                Intrinsics.checkNotNullParameter(look5, "it");
                // Here the first mask is -1 and the second drops from the usual 3 to 1, clearing
                // its bit 1, so the field is chosen by the second mask.
                return LookSettings.copy$default(look5, null, 0.0f, false, 0.0f, 0.0f, 0.0f, 0.0f, null, false, null, null, 0.0f, 0.0f, 0.0f, false, 0.0f, null, false, 0.0f, false, false, false, this.value, -1, 1);
            }
            case 8: {
                PrompterSettings prompterSettings = (PrompterSettings)object;
                Intrinsics.checkNotNullParameter(prompterSettings, "it");
                // Mask 6, binary 110, replaces only the first markup field.
                return PrompterSettings.copy(prompterSettings, null, null, null, null, MarkupSettings.copy(prompterSettings.markup, this.value, false, false, 6), null, false, null, null, 2015);
            }
            case 7: {
                LookSettings look6 = (LookSettings)object;
                Intrinsics.checkNotNullParameter(look6, "it");
                // The second mask 2 clears bit 0 instead, so this kind changes a different field
                // from kind 9.
                return LookSettings.copy$default(look6, null, 0.0f, false, 0.0f, 0.0f, 0.0f, 0.0f, null, false, null, null, 0.0f, 0.0f, 0.0f, false, 0.0f, null, false, 0.0f, false, false, this.value, false, -1, 2);
            }
            case 6: {
                PrompterSettings prompterSettings = (PrompterSettings)object;
                Intrinsics.checkNotNullParameter(prompterSettings, "it");
                // Mask 14, binary 1110, puts the value into the first OutputSettings field.
                boolean looping = this.value;
                return PrompterSettings.copy(prompterSettings, null, null, OutputSettings.copy(prompterSettings.output, looping, false, 14), null, null, null, false, null, null, 2043);
            }
            case 5: {
                VoiceSettings textStyleConfig = (VoiceSettings)object;
                Intrinsics.checkNotNullParameter(textStyleConfig, "it");
                return VoiceSettings.copy$default(textStyleConfig, false, 0.0f, 0.0f, false, false, false, null, null, this.value, null, 767);
            }
            case 4: {
                LookSettings look7 = (LookSettings)object;
                Intrinsics.checkNotNullParameter(look7, "it");
                return LookSettings.copy$default(look7, null, 0.0f, false, 0.0f, 0.0f, 0.0f, 0.0f, null, false, null, null, 0.0f, 0.0f, 0.0f, false, 0.0f, null, false, 0.0f, this.value, false, false, false, -1073741825, 3);
            }
            case 3: {
                LookSettings look8 = (LookSettings)object;
                Intrinsics.checkNotNullParameter(look8, "it");
                return LookSettings.copy$default(look8, null, 0.0f, false, 0.0f, 0.0f, 0.0f, 0.0f, null, false, null, null, 0.0f, 0.0f, 0.0f, this.value, 0.0f, null, false, 0.0f, false, false, false, false, -16777217, 3);
            }
            case 2: {
                VoiceSettings textStyleConfig = (VoiceSettings)object;
                Intrinsics.checkNotNullParameter(textStyleConfig, "it");
                return VoiceSettings.copy$default(textStyleConfig, false, 0.0f, 0.0f, false, this.value, false, null, null, false, null, 1007);
            }
            case 1: {
                LookSettings look9 = (LookSettings)object;
                Intrinsics.checkNotNullParameter(look9, "it");
                return LookSettings.copy$default(look9, null, 0.0f, false, 0.0f, 0.0f, 0.0f, 0.0f, null, false, null, null, 0.0f, 0.0f, 0.0f, false, 0.0f, null, this.value, 0.0f, false, false, false, false, -268435457, 3);
            }
            case 0: 
        }
        VoiceSettings textStyleConfig = (VoiceSettings)object;
        Intrinsics.checkNotNullParameter(textStyleConfig, "it");
        // Kind 0 reaches here through its empty case; mask 1022 clears only bit 0, replacing the
        // first TextStyleConfig field.
        return VoiceSettings.copy$default(textStyleConfig, this.value, 0.0f, 0.0f, false, false, false, null, null, false, null, 1022);
    }
}
