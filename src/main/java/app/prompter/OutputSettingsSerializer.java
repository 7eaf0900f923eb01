/*
 * Reads and writes OutputSettings as a four-element structure whose indexes 0 to 3 are mirrorH,
 * mirrorV, externalMirrorH and externalMirrorV. Decoding collects whichever elements arrive and
 * marks them in a bit mask, then lets the mask constructor of OutputSettings supply defaults for
 * the rest. Encoding skips an element equal to its default unless w says otherwise. Both sides
 * must therefore agree on the defaults false, false, true, false.
 */
package app.prompter;

import kotlin.jvm.internal.Intrinsics;

public final class OutputSettingsSerializer implements A4.A_2 {
    public static final OutputSettingsSerializer INSTANCE = new OutputSettingsSerializer();
    private static final y4.e_2 descriptor;

    static {
        // The element count 4 and the order of the m calls set the indexes used by c and b. All
        // four are registered with true, while CommandRule's two are registered with false.
        A4.V_2 pluginGeneratedSerialDescriptor = new A4.V_2("com.siggysoft.zalvalix.ui.OutputSettings", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.m("mirrorH", true);
        pluginGeneratedSerialDescriptor.m("mirrorV", true);
        pluginGeneratedSerialDescriptor.m("externalMirrorH", true);
        pluginGeneratedSerialDescriptor.m("externalMirrorV", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final w4.a_2[] a() {
        A4.f_2 booleanSerializer = A4.f_2.a;
        return new w4.a_2[]{booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer};
    }

    @Override
    public final Object c(z4.b_2 decoder) {
        y4.e_2 serialDescriptor = descriptor;
        z4.a_2 compositeDecoder = decoder.c(serialDescriptor);
        // These starting values never reach the result on their own: a field whose index never
        // arrives keeps its bit clear and gets the constructor's default. So a missing
        // externalMirrorH becomes true, not false.
        boolean mirrorH = false;
        boolean mirrorV = false;
        boolean externalMirrorH = false;
        boolean externalMirrorV = false;
        int mask = 0;
        boolean reading = true;
        // Each index read stores its value and sets bit 1, 2, 4 or 8. -1 ends the loop, and any
        // index above 3 or below -1 throws C4.n_2.
        while (reading) {
            int index = compositeDecoder.g(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                mirrorH = compositeDecoder.z(serialDescriptor, 0);
                mask |= 1;
            } else if (index == 1) {
                mirrorV = compositeDecoder.z(serialDescriptor, 1);
                mask |= 2;
            } else if (index == 2) {
                externalMirrorH = compositeDecoder.z(serialDescriptor, 2);
                mask |= 4;
            } else {
                if (index != 3) {
                    throw new C4.n_2(index);
                }
                externalMirrorV = compositeDecoder.z(serialDescriptor, 3);
                mask |= 8;
            }
        }
        compositeDecoder.C(serialDescriptor);
        // Example: an input holding only index 2 as false ends with mask 4 and yields false,
        // false, false, false.
        return new OutputSettings(mask, mirrorH, mirrorV, externalMirrorH, externalMirrorV);
    }

    @Override
    public final y4.e_2 d() {
        return descriptor;
    }

    @Override
    public final void b(C4.y_2 encoder, Object obj) {
        OutputSettings outputSettings = (OutputSettings) obj;
        Intrinsics.checkNotNullParameter(outputSettings, "value");
        y4.e_2 serialDescriptor = descriptor;
        C4.y_2 compositeEncoder = encoder.a(serialDescriptor);
        // Values equal to their defaults are written only when the format asks for defaults.
        if (compositeEncoder.w(serialDescriptor) || outputSettings.mirrorH) {
            compositeEncoder.c(serialDescriptor, 0, outputSettings.mirrorH);
        }
        if (compositeEncoder.w(serialDescriptor) || outputSettings.mirrorV) {
            compositeEncoder.c(serialDescriptor, 1, outputSettings.mirrorV);
        }
        // The test is inverted here because externalMirrorH defaults to true: the element is
        // passed on only when it is false or when w returns true.
        if (compositeEncoder.w(serialDescriptor) || !outputSettings.externalMirrorH) {
            compositeEncoder.c(serialDescriptor, 2, outputSettings.externalMirrorH);
        }
        if (compositeEncoder.w(serialDescriptor) || outputSettings.externalMirrorV) {
            compositeEncoder.c(serialDescriptor, 3, outputSettings.externalMirrorV);
        }
        compositeEncoder.v(serialDescriptor);
    }
}
