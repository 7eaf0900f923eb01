/*
 * A settings change function that writes one boolean, flag, into one of several settings objects,
 * chosen by $$arity. Each case casts its argument to the settings type it handles, passes it to
 * Checks.notNullParameter and returns a new object from that type's static copy, with flag in one
 * argument position. Cases 7, 9, 12, 14 and 17 first build a nested OutputSettings or
 * MarkupSettings copy and place it inside a PrompterSettings copy. A caller must pass the object
 * type that its case expects.
 */
package app.prompter;

import functions.Function1;
import intrinsics.Checks;

public final class SettingFlagChange implements Function1 {
    /**
     * Selects the case in invoke. Values 0 to 17 have their own case, and any other value,
     * negatives included, falls to default.
     */
    public final int $$arity;
    /**
     * Fixed at construction, so every invoke of one instance writes this same value.
     */
    public final boolean flag;

    /**
     * The case number comes first and the value second, the reverse of SettingFloatChange's
     * constructor.
     */
    public SettingFlagChange(int i, boolean z) {
        this.$$arity = i;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast in each case throws ClassCastException when obj is not the type that case
        // handles, for example a VoiceSettings passed to case 1.
        switch (this.$$arity) {
            case 0:
                VoiceSettings voiceSettings = (VoiceSettings) obj;
                Checks.notNullParameter("it", voiceSettings);
                // Cases 0, 2, 6, 11 and 15 act on VoiceSettings, placing flag in the first, fifth,
                // ninth, sixth and fourth argument after the object respectively.
                return VoiceSettings.copy(voiceSettings, this.flag, 0.0f, 0.0f, false, false, false, null, null, false, null, 1022);
            case 1:
                LookSettings lookSettings = (LookSettings) obj;
                Checks.notNullParameter("it", lookSettings);
                // Cases 1, 3, 4, 8, 10, 13, 16 and default act on LookSettings and differ only in
                // where flag sits among the placeholder arguments and in the two trailing ints.
                return LookSettings.copy(lookSettings, null, 0.0f, false, 0.0f, 0.0f, 0.0f, 0.0f, null, false, null, null, 0.0f, 0.0f, 0.0f, false, 0.0f, null, this.flag, 0.0f, false, false, false, false, -268435457, 3);
            case 2:
                VoiceSettings voiceSettings2 = (VoiceSettings) obj;
                Checks.notNullParameter("it", voiceSettings2);
                return VoiceSettings.copy(voiceSettings2, false, 0.0f, 0.0f, false, this.flag, false, null, null, false, null, 1007);
            case 3:
                LookSettings lookSettings2 = (LookSettings) obj;
                Checks.notNullParameter("it", lookSettings2);
                return LookSettings.copy(lookSettings2, null, 0.0f, false, 0.0f, 0.0f, 0.0f, 0.0f, null, false, null, null, 0.0f, 0.0f, 0.0f, this.flag, 0.0f, null, false, 0.0f, false, false, false, false, -16777217, 3);
            case 4:
                LookSettings lookSettings3 = (LookSettings) obj;
                Checks.notNullParameter("it", lookSettings3);
                return LookSettings.copy(lookSettings3, null, 0.0f, false, 0.0f, 0.0f, 0.0f, 0.0f, null, false, null, null, 0.0f, 0.0f, 0.0f, false, 0.0f, null, false, 0.0f, this.flag, false, false, false, -1073741825, 3);
            case 5:
                PrompterSettings prompterSettings = (PrompterSettings) obj;
                Checks.notNullParameter("it", prompterSettings);
                // Case 5 puts flag straight into the seventh PrompterSettings argument, with no
                // nested copy.
                return PrompterSettings.copy(prompterSettings, null, null, null, null, null, null, this.flag, null, null, 1919);
            case 6:
                VoiceSettings voiceSettings3 = (VoiceSettings) obj;
                Checks.notNullParameter("it", voiceSettings3);
                return VoiceSettings.copy(voiceSettings3, false, 0.0f, 0.0f, false, false, false, null, null, this.flag, null, 767);
            case 7:
                PrompterSettings prompterSettings2 = (PrompterSettings) obj;
                Checks.notNullParameter("it", prompterSettings2);
                // The OutputSettings copy is built from the current output and passed as the third
                // PrompterSettings argument. Case 14 does the same with flag in the other boolean
                // slot.
                return PrompterSettings.copy(prompterSettings2, null, null, OutputSettings.copy(prompterSettings2.output, this.flag, false, 14), null, null, null, false, null, null, 2043);
            case 8:
                LookSettings lookSettings4 = (LookSettings) obj;
                Checks.notNullParameter("it", lookSettings4);
                return LookSettings.copy(lookSettings4, null, 0.0f, false, 0.0f, 0.0f, 0.0f, 0.0f, null, false, null, null, 0.0f, 0.0f, 0.0f, false, 0.0f, null, false, 0.0f, false, false, this.flag, false, -1, 2);
            case 9:
                PrompterSettings prompterSettings3 = (PrompterSettings) obj;
                Checks.notNullParameter("it", prompterSettings3);
                // Cases 9, 17 and 12 put flag in the first, second and third MarkupSettings
                // argument respectively, and pass that copy as the fifth PrompterSettings
                // argument.
                return PrompterSettings.copy(prompterSettings3, null, null, null, null, MarkupSettings.copy(prompterSettings3.markup, this.flag, false, false, 6), null, false, null, null, 2015);
            case 10:
                LookSettings lookSettings5 = (LookSettings) obj;
                Checks.notNullParameter("it", lookSettings5);
                return LookSettings.copy(lookSettings5, null, 0.0f, false, 0.0f, 0.0f, 0.0f, 0.0f, null, false, null, null, 0.0f, 0.0f, 0.0f, false, 0.0f, null, false, 0.0f, false, false, false, this.flag, -1, 1);
            case 11:
                VoiceSettings voiceSettings4 = (VoiceSettings) obj;
                Checks.notNullParameter("it", voiceSettings4);
                return VoiceSettings.copy(voiceSettings4, false, 0.0f, 0.0f, false, false, this.flag, null, null, false, null, 991);
            case 12:
                PrompterSettings prompterSettings4 = (PrompterSettings) obj;
                Checks.notNullParameter("it", prompterSettings4);
                return PrompterSettings.copy(prompterSettings4, null, null, null, null, MarkupSettings.copy(prompterSettings4.markup, false, false, this.flag, 3), null, false, null, null, 2015);
            case 13:
                LookSettings lookSettings6 = (LookSettings) obj;
                Checks.notNullParameter("it", lookSettings6);
                return LookSettings.copy(lookSettings6, null, 0.0f, false, 0.0f, 0.0f, 0.0f, 0.0f, null, this.flag, null, null, 0.0f, 0.0f, 0.0f, false, 0.0f, null, false, 0.0f, false, false, false, false, -257, 3);
            case 14:
                PrompterSettings prompterSettings5 = (PrompterSettings) obj;
                Checks.notNullParameter("it", prompterSettings5);
                return PrompterSettings.copy(prompterSettings5, null, null, OutputSettings.copy(prompterSettings5.output, false, this.flag, 13), null, null, null, false, null, null, 2043);
            case 15:
                VoiceSettings voiceSettings5 = (VoiceSettings) obj;
                Checks.notNullParameter("it", voiceSettings5);
                return VoiceSettings.copy(voiceSettings5, false, 0.0f, 0.0f, this.flag, false, false, null, null, false, null, 1015);
            case 16:
                LookSettings lookSettings7 = (LookSettings) obj;
                Checks.notNullParameter("it", lookSettings7);
                return LookSettings.copy(lookSettings7, null, 0.0f, this.flag, 0.0f, 0.0f, 0.0f, 0.0f, null, false, null, null, 0.0f, 0.0f, 0.0f, false, 0.0f, null, false, 0.0f, false, false, false, false, -5, 3);
            case 17:
                PrompterSettings prompterSettings6 = (PrompterSettings) obj;
                Checks.notNullParameter("it", prompterSettings6);
                return PrompterSettings.copy(prompterSettings6, null, null, null, null, MarkupSettings.copy(prompterSettings6.markup, false, this.flag, false, 5), null, false, null, null, 2015);
            // Reached for 18 and for every other value not listed above, so a mistyped case number
            // silently edits LookSettings.
            default:
                LookSettings lookSettings8 = (LookSettings) obj;
                Checks.notNullParameter("it", lookSettings8);
                return LookSettings.copy(lookSettings8, null, 0.0f, false, 0.0f, 0.0f, 0.0f, 0.0f, null, false, null, null, 0.0f, 0.0f, 0.0f, false, 0.0f, null, false, 0.0f, false, this.flag, false, false, Integer.MAX_VALUE, 3);
        }
    }
}
