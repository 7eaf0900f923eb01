/*
 * Reads and writes MarkupSettings as three boolean fields, keepLineBreaks, speakerLabels and
 * parentheses, at indices 0 to 2 of one shared descriptor. Decoding loops over field indices until
 * the decoder reports the end, remembering which fields appeared. Encoding writes a field only
 * when it differs from its default or when the output asks for every field.
 */
package app.prompter;

import kotlin.jvm.internal.Intrinsics;

public final class MarkupSettingsSerializer implements B4.A_2 {
    /**
     * Single shared instance. The static block below passes it to the descriptor, so it must be
     * declared first.
     */
    public static final MarkupSettingsSerializer INSTANCE = new MarkupSettingsSerializer();
    private static final z4.e_2 descriptor;

    static {
        B4.V_2 pluginGeneratedSerialDescriptor = new B4.V_2("com.example.zalvalix.ui.MarkupSettings", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.m("keepLineBreaks", true);
        pluginGeneratedSerialDescriptor.m("speakerLabels", true);
        pluginGeneratedSerialDescriptor.m("parentheses", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public x4.a_2[] b() {
        // One entry per element, in descriptor order; all three use B4.f_2.a.
        x4.a_2[] serializers = new x4.a_2[]{B4.f_2.a, B4.f_2.a, B4.f_2.a};
        return serializers;
    }

    @Override
    public final z4.e_2 d() {
        return descriptor;
    }

    @Override
    public Object c(A4.b_2 decoder) {
        int index;
        z4.e_2 serialDescriptor = descriptor;
        A4.a_2 compositeDecoder = decoder.a(serialDescriptor);
        boolean keepLineBreaks = false;
        boolean reading = true;
        // Bit n is set when field n was read, so input holding only parentheses gives 4;
        // MarkupSettings receives this mask along with the three values.
        int seenMask = 0;
        boolean speakerLabels = false;
        boolean parentheses = false;
        while (reading) {
            index = compositeDecoder.y(serialDescriptor);
            // -1 ends the loop; any index other than 0, 1 or 2 is rejected with D4.m_2.
            if (index == -1) {
                reading = false;
                continue;
            }
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        throw new D4.m_2(index);
                    }
                    parentheses = compositeDecoder.x(serialDescriptor, 2);
                    seenMask |= 4;
                    continue;
                }
                speakerLabels = compositeDecoder.x(serialDescriptor, 1);
                seenMask |= 2;
                continue;
            }
            keepLineBreaks = compositeDecoder.x(serialDescriptor, 0);
            seenMask |= 1;
        }
        compositeDecoder.u(serialDescriptor);
        return new MarkupSettings(seenMask, keepLineBreaks, speakerLabels, parentheses);
    }

    // A field holding its default value is only written when the encoder asks for defaults.
    @Override
    public void a(D4.x_2 encoder, Object object) {
        MarkupSettings markupSettings = (MarkupSettings)object;
        Intrinsics.checkNotNullParameter(markupSettings, "value");
        z4.e_2 serialDescriptor = descriptor;
        D4.x_2 output = encoder.a(serialDescriptor);
        // The defaults implied here are true for keepLineBreaks and speakerLabels and false for
        // parentheses, so those values are skipped unless w asks for all fields.
        if (output.w(serialDescriptor) || !markupSettings.keepLineBreaks) {
            output.c(serialDescriptor, 0, markupSettings.keepLineBreaks);
        }
        if (output.w(serialDescriptor) || !markupSettings.speakerLabels) {
            output.c(serialDescriptor, 1, markupSettings.speakerLabels);
        }
        if (output.w(serialDescriptor) || markupSettings.parentheses) {
            output.c(serialDescriptor, 2, markupSettings.parentheses);
        }
        output.v(serialDescriptor);
    }

}
