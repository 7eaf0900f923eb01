/*
 * A settings change function that writes one float, amount, into LookSettings, VoiceSettings or
 * ScrollSettings, chosen by $$arity in the same way as SettingFlagChange. Each case casts the
 * argument, passes it to Checks.notNullParameter and returns that type's static copy with amount
 * in one argument position. Case 6 writes it into two positions, and case 8 rounds it to an int
 * first.
 */
package app.prompter;

import functions.Function1;
import intrinsics.Checks;
import kotlin.math.MathKt;

public final class SettingFloatChange implements Function1 {
    /**
     * Cases 0 to 11 are explicit. Every other value, negatives included, reaches default, which
     * writes amount into the second LookSettings argument.
     */
    public final int $$arity;
    public final float amount;

    /**
     * Takes the amount first and the case number second.
     */
    public SettingFloatChange(float f, int i) {
        this.$$arity = i;
        this.amount = f;
    }

    @Override
    public final Object invoke(Object obj) {
        // A wrong argument type for the selected case fails the cast with ClassCastException.
        switch (this.$$arity) {
            case 0:
                LookSettings lookSettings = (LookSettings) obj;
                Checks.notNullParameter("it", lookSettings);
                return LookSettings.copy(lookSettings, null, 0.0f, false, this.amount, 0.0f, 0.0f, 0.0f, null, false, null, null, 0.0f, 0.0f, 0.0f, false, 0.0f, null, false, 0.0f, false, false, false, false, -9, 3);
            case 1:
                VoiceSettings voiceSettings = (VoiceSettings) obj;
                Checks.notNullParameter("it", voiceSettings);
                // Cases 1 and 5 act on VoiceSettings, putting amount in its second and third
                // argument respectively.
                return VoiceSettings.copy(voiceSettings, false, this.amount, 0.0f, false, false, false, null, null, false, null, 1021);
            case 2:
                LookSettings lookSettings2 = (LookSettings) obj;
                Checks.notNullParameter("it", lookSettings2);
                return LookSettings.copy(lookSettings2, null, 0.0f, false, 0.0f, 0.0f, 0.0f, 0.0f, null, false, null, null, this.amount, 0.0f, 0.0f, false, 0.0f, null, false, 0.0f, false, false, false, false, -4097, 3);
            case 3:
                ScrollSettings scrollSettings = (ScrollSettings) obj;
                Checks.notNullParameter("it", scrollSettings);
                // ScrollSettings cases 3, 4, 9 and 11 place amount in the fifth, first, fourth and
                // second argument after the object.
                return ScrollSettings.copy(scrollSettings, 0.0f, 0.0f, null, 0.0f, this.amount, 0, 0.0f, 0.0f, 0, null, null, 4079);
            case 4:
                ScrollSettings scrollSettings2 = (ScrollSettings) obj;
                Checks.notNullParameter("it", scrollSettings2);
                return ScrollSettings.copy(scrollSettings2, this.amount, 0.0f, null, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0, null, null, 4094);
            case 5:
                VoiceSettings voiceSettings2 = (VoiceSettings) obj;
                Checks.notNullParameter("it", voiceSettings2);
                return VoiceSettings.copy(voiceSettings2, false, 0.0f, this.amount, false, false, false, null, null, false, null, 1019);
            case 6:
                LookSettings lookSettings3 = (LookSettings) obj;
                Checks.notNullParameter("it", lookSettings3);
                float f = this.amount;
                // Both positions get the same value, so one call sets a pair of LookSettings
                // fields together. For example, amount 1.5 lands in both the sixth and seventh
                // arguments.
                return LookSettings.copy(lookSettings3, null, 0.0f, false, 0.0f, 0.0f, f, f, null, false, null, null, 0.0f, 0.0f, 0.0f, false, 0.0f, null, false, 0.0f, false, false, false, false, -97, 3);
            case 7:
                LookSettings lookSettings4 = (LookSettings) obj;
                Checks.notNullParameter("it", lookSettings4);
                return LookSettings.copy(lookSettings4, null, 0.0f, false, 0.0f, 0.0f, 0.0f, 0.0f, null, false, null, null, 0.0f, 0.0f, 0.0f, false, this.amount, null, false, 0.0f, false, false, false, false, -33554433, 3);
            case 8:
                ScrollSettings scrollSettings3 = (ScrollSettings) obj;
                Checks.notNullParameter("it", scrollSettings3);
                // roundToInt rounds to the nearest int with ties going up, so 2.5 becomes 3 and
                // 2.4 becomes 2. A NaN amount throws IllegalArgumentException, and values beyond
                // the int range clamp to its limits.
                return ScrollSettings.copy(scrollSettings3, 0.0f, 0.0f, null, 0.0f, 0.0f, MathKt.roundToInt(this.amount), 0.0f, 0.0f, 0, null, null, 4063);
            case 9:
                ScrollSettings scrollSettings4 = (ScrollSettings) obj;
                Checks.notNullParameter("it", scrollSettings4);
                return ScrollSettings.copy(scrollSettings4, 0.0f, 0.0f, null, this.amount, 0.0f, 0, 0.0f, 0.0f, 0, null, null, 4087);
            case 10:
                LookSettings lookSettings5 = (LookSettings) obj;
                Checks.notNullParameter("it", lookSettings5);
                return LookSettings.copy(lookSettings5, null, 0.0f, false, 0.0f, this.amount, 0.0f, 0.0f, null, false, null, null, 0.0f, 0.0f, 0.0f, false, 0.0f, null, false, 0.0f, false, false, false, false, -17, 3);
            case 11:
                ScrollSettings scrollSettings5 = (ScrollSettings) obj;
                Checks.notNullParameter("it", scrollSettings5);
                return ScrollSettings.copy(scrollSettings5, 0.0f, this.amount, null, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0, null, null, 4093);
            default:
                LookSettings lookSettings6 = (LookSettings) obj;
                Checks.notNullParameter("it", lookSettings6);
                return LookSettings.copy(lookSettings6, null, this.amount, false, 0.0f, 0.0f, 0.0f, 0.0f, null, false, null, null, 0.0f, 0.0f, 0.0f, false, 0.0f, null, false, 0.0f, false, false, false, false, -3, 3);
        }
    }
}
