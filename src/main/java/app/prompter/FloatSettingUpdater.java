/*
 * Function that copies a settings object with one float field set to the stored value. The kind
 * chooses the input type (LookSettings, ScrollSettings or TextStyleConfig) and the field. The copy
 * goes through copy$default, whose trailing masks keep every field whose bit is set and take the
 * argument only for the cleared bit.
 */
package app.prompter;

import kotlin.jvm.internal.Intrinsics;

public final class FloatSettingUpdater implements V3.c_2 {
    public final int kind;
    /**
     * The constructor takes the value before the kind, the reverse of SettingsCopyLambda, so calls
     * read FloatSettingUpdater(value, kind).
     */
    public final float value;

    public FloatSettingUpdater(float value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object h(Object object) {
        // The object must be the type the kind expects, or the cast throws ClassCastException.
        switch(this.kind) {
            // Unlisted kinds, such as 12, set a LookSettings field; mask -3 clears bit 1, the
            // value's second position.
            default: {
                LookSettings look2 = (LookSettings)object;
                Intrinsics.checkNotNullParameter(look2, "it");
                return LookSettings.copy$default(look2, null, this.value, false, 0.0f, 0.0f, 0.0f, 0.0f, null, false, null, null, 0.0f, 0.0f, 0.0f, false, 0.0f, null, false, 0.0f, false, false, false, false, -3, 3);
            }
            case 11: {
                ScrollSettings scrollSettings = (ScrollSettings)object;
                Intrinsics.checkNotNullParameter(scrollSettings, "it");
                // ScrollSettings mask 4093 is twelve ones with bit 1 cleared, so only the second
                // field changes.
                return ScrollSettings.copy$default(scrollSettings, 0.0f, this.value, null, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0, null, null, 4093);
            }
            case 10: {
                LookSettings look3 = (LookSettings)object;
                Intrinsics.checkNotNullParameter(look3, "it");
                return LookSettings.copy$default(look3, null, 0.0f, false, 0.0f, this.value, 0.0f, 0.0f, null, false, null, null, 0.0f, 0.0f, 0.0f, false, 0.0f, null, false, 0.0f, false, false, false, false, -17, 3);
            }
            case 9: {
                ScrollSettings scrollSettings = (ScrollSettings)object;
                Intrinsics.checkNotNullParameter(scrollSettings, "it");
                return ScrollSettings.copy$default(scrollSettings, 0.0f, 0.0f, null, this.value, 0.0f, 0, 0.0f, 0.0f, 0, null, null, 4087);
            }
            case 8: {
                ScrollSettings scrollSettings = (ScrollSettings)object;
                Intrinsics.checkNotNullParameter(scrollSettings, "it");
                // Mask 4063 clears bit 5. This field takes an int, so the float first passes
                // through Y3.a_2.c.
                return ScrollSettings.copy$default(scrollSettings, 0.0f, 0.0f, null, 0.0f, 0.0f, Y3.a_2.c(this.value), 0.0f, 0.0f, 0, null, null, 4063);
            }
            case 7: {
                LookSettings look4 = (LookSettings)object;
                Intrinsics.checkNotNullParameter(look4, "it");
                return LookSettings.copy$default(look4, null, 0.0f, false, 0.0f, 0.0f, 0.0f, 0.0f, null, false, null, null, 0.0f, 0.0f, 0.0f, false, this.value, null, false, 0.0f, false, false, false, false, -33554433, 3);
            }
            case 6: {
                LookSettings look5 = (LookSettings)object;
                Intrinsics.checkNotNullParameter(look5, "it");
                // The same value fills two fields: mask -97 clears bits 5 and 6 together, so a
                // value of 0.5 sets both.
                return LookSettings.copy$default(look5, null, 0.0f, false, 0.0f, 0.0f, this.value, this.value, null, false, null, null, 0.0f, 0.0f, 0.0f, false, 0.0f, null, false, 0.0f, false, false, false, false, -97, 3);
            }
            case 5: {
                VoiceSettings textStyleConfig = (VoiceSettings)object;
                Intrinsics.checkNotNullParameter(textStyleConfig, "it");
                // TextStyleConfig mask 1019 clears bit 2, the third field.
                return VoiceSettings.copy$default(textStyleConfig, false, 0.0f, this.value, false, false, false, null, null, false, null, 1019);
            }
            case 4: {
                ScrollSettings scrollSettings = (ScrollSettings)object;
                Intrinsics.checkNotNullParameter(scrollSettings, "it");
                // Mask 4094 clears bit 0, the first ScrollSettings field.
                return ScrollSettings.copy$default(scrollSettings, this.value, 0.0f, null, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0, null, null, 4094);
            }
            case 3: {
                ScrollSettings scrollSettings = (ScrollSettings)object;
                Intrinsics.checkNotNullParameter(scrollSettings, "it");
                // Mask 4079 clears bit 4, the fifth ScrollSettings field.
                return ScrollSettings.copy$default(scrollSettings, 0.0f, 0.0f, null, 0.0f, this.value, 0, 0.0f, 0.0f, 0, null, null, 4079);
            }
            case 2: {
                LookSettings look6 = (LookSettings)object;
                Intrinsics.checkNotNullParameter(look6, "it");
                // Mask -4097 clears bit 12, matching the value's thirteenth position.
                return LookSettings.copy$default(look6, null, 0.0f, false, 0.0f, 0.0f, 0.0f, 0.0f, null, false, null, null, this.value, 0.0f, 0.0f, false, 0.0f, null, false, 0.0f, false, false, false, false, -4097, 3);
            }
            case 1: {
                VoiceSettings textStyleConfig = (VoiceSettings)object;
                Intrinsics.checkNotNullParameter(textStyleConfig, "it");
                // Mask 1021 clears bit 1, the second TextStyleConfig field.
                return VoiceSettings.copy$default(textStyleConfig, false, this.value, 0.0f, false, false, false, null, null, false, null, 1021);
            }
            case 0: 
        }
        LookSettings look7 = (LookSettings)object;
        Intrinsics.checkNotNullParameter(look7, "it");
        // Kind 0 falls through its empty case to here; mask -9 clears bit 3, the value's fourth
        // position.
        return LookSettings.copy$default(look7, null, 0.0f, false, this.value, 0.0f, 0.0f, 0.0f, null, false, null, null, 0.0f, 0.0f, 0.0f, false, 0.0f, null, false, 0.0f, false, false, false, false, -9, 3);
    }

}
