/*
 * Reads and writes ScrollSettings as twelve indexed fields described by one shared descriptor. The
 * descriptor order fixes each field's index; a() lists element serializers in that same order, c()
 * decodes fields in whatever order the input gives them while recording which were seen in a bit
 * mask, and b() writes a field only when it differs from its default or the output asks for
 * defaults. INSTANCE is the single serializer, also used as owner of the descriptor.
 */
package app.prompter;

public final class ScrollSettingsSerializer implements A4.A_2 {

    /**
     * Declared before the static block, so it already exists when the descriptor is given this
     * instance.
     */
    public static final ScrollSettingsSerializer INSTANCE = new ScrollSettingsSerializer();
    private static final y4.e_2 descriptor;

    static {
        // The order of the m calls sets indices 0 to 11, which must match the switch in c, the
        // array in a and the indices written in b.
        A4.V_2 pluginGeneratedSerialDescriptor = new A4.V_2("com.siggysoft.zalvalix.ui.ScrollSettings", INSTANCE, 12);
        pluginGeneratedSerialDescriptor.m("speed", true);
        pluginGeneratedSerialDescriptor.m("wpm", true);
        pluginGeneratedSerialDescriptor.m("unit", true);
        pluginGeneratedSerialDescriptor.m("smoothness", true);
        pluginGeneratedSerialDescriptor.m("pauseSeconds", true);
        pluginGeneratedSerialDescriptor.m("countdown", true);
        pluginGeneratedSerialDescriptor.m("speedStep", true);
        pluginGeneratedSerialDescriptor.m("wpmStep", true);
        pluginGeneratedSerialDescriptor.m("linesPerStep", true);
        pluginGeneratedSerialDescriptor.m("endAction", true);
        pluginGeneratedSerialDescriptor.m("mode", true);
        pluginGeneratedSerialDescriptor.m("slideUnit", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final w4.a_2[] a() {
        // Indices 2, 9, 10 and 11 take their serializers from ScrollSettings.serializers; indices
        // 5 and 8, read with q in c, take A4.F_2.a; the rest take A4.z_2.a.
        F3.g_2[] serializerArr = ScrollSettings.serializers;
        A4.z_2 floatSerializer = A4.z_2.a;
        return new w4.a_2[]{floatSerializer, floatSerializer, (w4.a_2) serializerArr[2].getValue(), floatSerializer, floatSerializer, A4.F_2.a, floatSerializer, floatSerializer, A4.F_2.a, (w4.a_2) serializerArr[9].getValue(), (w4.a_2) serializerArr[10].getValue(), (w4.a_2) serializerArr[11].getValue()};
    }

    @Override
    public final Object c(z4.b_2 decoder) {
        y4.e_2 desc = descriptor;
        z4.a_2 input = decoder.c(desc);
        F3.g_2[] serializerArr = ScrollSettings.serializers;
        // Fields absent from the input keep these zero or null values; the mask passed along
        // records which ones were read.
        float speed = 0.0f;
        float wpm = 0.0f;
        float smoothness = 0.0f;
        float pauseSeconds = 0.0f;
        float speedStep = 0.0f;
        float wpmStep = 0.0f;
        ScrollUnit scrollUnit = null;
        int countdown = 0;
        int linesPerStep = 0;
        EndAction endAction = null;
        ScrollMode scrollMode = null;
        SlideUnit slideUnit = null;
        // Bit n is set once element n has been read
        int mask = 0;
        boolean reading = true;
        while (reading) {
            // g returns the next element index or -1 at the end, so fields may arrive in any order
            // or be missing; input holding only wpm and countdown sets bits 2 and 32, giving mask
            // 34.
            int index = input.g(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    speed = input.r(desc, 0);
                    mask |= 1;
                    break;
                case 1:
                    wpm = input.r(desc, 1);
                    mask |= 2;
                    break;
                case 2:
                    scrollUnit = (ScrollUnit) input.s(desc, 2, (w4.a_2) serializerArr[2].getValue(), scrollUnit);
                    mask |= 4;
                    break;
                case 3:
                    smoothness = input.r(desc, 3);
                    mask |= 8;
                    break;
                case 4:
                    pauseSeconds = input.r(desc, 4);
                    mask |= 16;
                    break;
                case 5:
                    countdown = input.q(desc, 5);
                    mask |= 32;
                    break;
                case 6:
                    speedStep = input.r(desc, 6);
                    mask |= 64;
                    break;
                case 7:
                    wpmStep = input.r(desc, 7);
                    mask |= 128;
                    break;
                case 8:
                    linesPerStep = input.q(desc, 8);
                    mask |= 256;
                    break;
                case 9:
                    endAction = (EndAction) input.s(desc, 9, (w4.a_2) serializerArr[9].getValue(), endAction);
                    mask |= 512;
                    break;
                case 10:
                    scrollMode = (ScrollMode) input.s(desc, 10, (w4.a_2) serializerArr[10].getValue(), scrollMode);
                    mask |= 1024;
                    break;
                case 11:
                    slideUnit = (SlideUnit) input.s(desc, 11, (w4.a_2) serializerArr[11].getValue(), slideUnit);
                    mask |= 2048;
                    break;
                default:
                    // An index outside 0 to 11 throws with that index.
                    throw new C4.n_2(index);
            }
        }
        // Ends the structure before the result is built.
        input.C(desc);
        return new ScrollSettings(mask, speed, wpm, scrollUnit, smoothness, pauseSeconds, countdown, speedStep, wpmStep, linesPerStep, endAction, scrollMode, slideUnit);
    }

    @Override
    public final y4.e_2 d() {
        return descriptor;
    }

    @Override
    public final void b(C4.y_2 encoder, Object obj) {
        ScrollSettings scrollSettings = (ScrollSettings) obj;
        y4.e_2 desc = descriptor;
        // Defaults compared below: speed 55, wpm 150, unit Level, smoothness 0.35, pauseSeconds 2,
        // countdown 3, speedStep 2, wpmStep 5, linesPerStep 3, endAction Stop, mode Scroll,
        // slideUnit Auto; settings with wpm 180 and all else at default write only index 1 unless
        // output.w(desc) is true.
        C4.y_2 output = encoder.a(desc);
        ScrollSettingsCompanion scrollSettingsCompanion = ScrollSettings.Companion;
        // A field is written when it differs from its default or when the format asks for defaults
        if (output.w(desc) || Float.compare(scrollSettings.speed, 55.0f) != 0) {
            output.i(desc, 0, scrollSettings.speed);
        }
        // Float.compare checks exact values, so 150.00001 counts as different and is written, and
        // a NaN also differs from 150 and is written.
        if (output.w(desc) || Float.compare(scrollSettings.wpm, 150.0f) != 0) {
            output.i(desc, 1, scrollSettings.wpm);
        }
        F3.g_2[] serializerArr = ScrollSettings.serializers;
        if (output.w(desc) || scrollSettings.unit != ScrollUnit.Level) {
            output.q(desc, 2, (w4.a_2) serializerArr[2].getValue(), scrollSettings.unit);
        }
        if (output.w(desc) || Float.compare(scrollSettings.smoothness, 0.35f) != 0) {
            output.i(desc, 3, scrollSettings.smoothness);
        }
        if (output.w(desc) || Float.compare(scrollSettings.pauseSeconds, 2.0f) != 0) {
            output.i(desc, 4, scrollSettings.pauseSeconds);
        }
        if (output.w(desc) || scrollSettings.countdown != 3) {
            // Int fields use m with the index first and the descriptor last, unlike the float
            // calls.
            output.m(5, scrollSettings.countdown, desc);
        }
        if (output.w(desc) || Float.compare(scrollSettings.speedStep, 2.0f) != 0) {
            output.i(desc, 6, scrollSettings.speedStep);
        }
        if (output.w(desc) || Float.compare(scrollSettings.wpmStep, 5.0f) != 0) {
            output.i(desc, 7, scrollSettings.wpmStep);
        }
        if (output.w(desc) || scrollSettings.linesPerStep != 3) {
            output.m(8, scrollSettings.linesPerStep, desc);
        }
        if (output.w(desc) || scrollSettings.endAction != EndAction.Stop) {
            output.q(desc, 9, (w4.a_2) serializerArr[9].getValue(), scrollSettings.endAction);
        }
        if (output.w(desc) || scrollSettings.mode != ScrollMode.Scroll) {
            output.q(desc, 10, (w4.a_2) serializerArr[10].getValue(), scrollSettings.mode);
        }
        if (output.w(desc) || scrollSettings.slideUnit != SlideUnit.Auto) {
            output.q(desc, 11, (w4.a_2) serializerArr[11].getValue(), scrollSettings.slideUnit);
        }
        // Closes the structure after the last optional field.
        output.v(desc);
    }
}
