/*
 * Serializes CameraSettings with two boolean properties, record and frontCamera, using a
 * descriptor built once in the static block. The encoder writes record only when it is true and
 * frontCamera only when it is false, but writes both whenever encoder2.w returns true. The decoder
 * reads whichever indices arrive, notes each one it saw as a bit in seen, and passes that mask to
 * the CameraSettings constructor with the values.
 */
package app.prompter;

import kotlin.jvm.internal.Intrinsics;

public final class CameraSettingsSerializer implements B4.A_2 {
    public static final CameraSettingsSerializer INSTANCE;
    private static final z4.e_2 descriptor;

    static {
        CameraSettingsSerializer cameraSettingsSerializer = new CameraSettingsSerializer();
        INSTANCE = cameraSettingsSerializer;
        // Property indices 0 and 1 follow the order of the two additions below, and both the
        // encoder and decoder rely on that order.
        B4.V_2 builder = new B4.V_2("com.siggysoft.zalvalix.ui.CameraSettings", cameraSettingsSerializer, 2);
        builder.m("record", true);
        builder.m("frontCamera", true);
        descriptor = builder;
    }

    @Override
    public final void a(D4.x_2 encoder, Object obj) {
        CameraSettings cameraSettings = (CameraSettings) obj;
        Intrinsics.checkNotNullParameter(cameraSettings, "value");
        z4.e_2 serialDescriptor = descriptor;
        D4.x_2 encoder2 = encoder.a(serialDescriptor);
        boolean recordEnabled = cameraSettings.record;
        if (encoder2.w(serialDescriptor) || recordEnabled) {
            encoder2.c(serialDescriptor, 0, recordEnabled);
        }
        boolean w = encoder2.w(serialDescriptor);
        boolean frontCamera = cameraSettings.frontCamera;
        if (w || !frontCamera) {
            encoder2.c(serialDescriptor, 1, frontCamera);
        }
        encoder2.v(serialDescriptor);
    }

    @Override
    public final x4.a_2[] b() {
        x4.a_2 booleanSerializer = B4.f_2.a;
        // One boolean serializer per property, in index order.
        return new x4.a_2[]{booleanSerializer, booleanSerializer};
    }

    @Override
    public final Object c(A4.b_2 decoder) {
        z4.e_2 serialDescriptor = descriptor;
        A4.a_2 input = decoder.a(serialDescriptor);
        boolean reading = true;
        int seen = 0;
        boolean record = false;
        boolean frontCamera = false;
        while (reading) {
            // Index -1 ends the object, and 0 and 1 map to the two properties. Any other index
            // throws D4.m_2 before input.u is reached.
            int index = input.y(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                record = input.x(serialDescriptor, 0);
                // seen gets bit 1 for record and bit 2 for frontCamera. Example: input that holds
                // only frontCamera gives seen = 2 and leaves record false.
                seen |= 1;
            } else if (index == 1) {
                frontCamera = input.x(serialDescriptor, 1);
                seen |= 2;
            } else {
                throw new D4.m_2(index);
            }
        }
        input.u(serialDescriptor);
        return new CameraSettings(seen, record, frontCamera);
    }

    @Override
    public final z4.e_2 d() {
        return descriptor;
    }
}
