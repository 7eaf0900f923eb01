/*
 * Serializer for PrompterSettings covering eleven named elements. Encoding writes an element only
 * when structure.w(descriptor) returns true or the value differs from a freshly built default, so
 * settings left at their defaults produce no element. Decoding accepts elements in any order and
 * starts absent ones as null or false. It records each element it reads in a bit mask and passes
 * that mask, together with the values, to the PrompterSettings constructor.
 */
package app.prompter;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class PrompterSettingsSerializer implements B4.A_2 {
    /**
     * The single shared instance. The static block creates it before the descriptor builder
     * because the builder is given this instance.
     */
    public static final PrompterSettingsSerializer INSTANCE;
    private static final z4.e_2 descriptor;

    static {
        PrompterSettingsSerializer prompterSettingsSerializer = new PrompterSettingsSerializer();
        INSTANCE = prompterSettingsSerializer;
        // The element names and their order define the indices 0 to 10 used in a, b and c. A new
        // field needs the count raised and matching changes in all four places.
        B4.V_2 descriptorBuilder = new B4.V_2("com.vendor.zalvalix.ui.PrompterSettings", prompterSettingsSerializer, 11);
        descriptorBuilder.m("look", true);
        descriptorBuilder.m("scroll", true);
        descriptorBuilder.m("output", true);
        descriptorBuilder.m("voice", true);
        descriptorBuilder.m("camera", true);
        descriptorBuilder.m("markup", true);
        descriptorBuilder.m("filters", true);
        descriptorBuilder.m("hideStruck", true);
        descriptorBuilder.m("positions", true);
        descriptorBuilder.m("lastScript", true);
        descriptorBuilder.m("sampleWritten", true);
        descriptor = descriptorBuilder;
    }

    @Override
    public final void a(D4.x_2 encoder, Object obj) {
        PrompterSettings prompterSettings = (PrompterSettings) obj;
        Intrinsics.checkNotNullParameter(prompterSettings, "value");
        z4.e_2 serialDescriptor = descriptor;
        D4.x_2 structure = encoder.a(serialDescriptor);
        MarkupFilterDefaults markupFilterDefaults = PrompterSettings.Companion;
        // Each block writes element i only when structure.w(descriptor) returns true or the value
        // differs from a new default. For example, a look equal to new TextParagraphStyle() is
        // left out, so a reader receives no element 0.
        if (structure.w(serialDescriptor) || !Intrinsics.areEqual(prompterSettings.look, new LookSettings())) {
            structure.q(serialDescriptor, 0, LookSettingsSerializer.INSTANCE, prompterSettings.look);
        }
        // The scroll default is built as new ScrollSettings(null, null, 4095), and the value is
        // compared against that object.
        if (structure.w(serialDescriptor) || !Intrinsics.areEqual(prompterSettings.scroll, new ScrollSettings(null, null, 4095))) {
            structure.q(serialDescriptor, 1, ScrollSettingsSerializer.INSTANCE, prompterSettings.scroll);
        }
        if (structure.w(serialDescriptor) || !Intrinsics.areEqual(prompterSettings.output, new OutputSettings())) {
            structure.q(serialDescriptor, 2, OutputSettingsSerializer.INSTANCE, prompterSettings.output);
        }
        if (structure.w(serialDescriptor) || !Intrinsics.areEqual(prompterSettings.voice, new VoiceSettings())) {
            structure.q(serialDescriptor, 3, VoiceSettingsSerializer.INSTANCE, prompterSettings.voice);
        }
        if (structure.w(serialDescriptor) || !Intrinsics.areEqual(prompterSettings.camera, new CameraSettings())) {
            structure.q(serialDescriptor, 4, CameraSettingsSerializer.INSTANCE, prompterSettings.camera);
        }
        if (structure.w(serialDescriptor) || !Intrinsics.areEqual(prompterSettings.markup, new MarkupSettings())) {
            structure.q(serialDescriptor, 5, MarkupSettingsSerializer.INSTANCE, prompterSettings.markup);
        }
        // Filters are compared with MarkupFilterDefaults.defaultFilters(), which builds a new map
        // on each call. The map's serializer comes from childSerializers slot 6 through getValue,
        // the same slot that b and c use.
        boolean shouldEncodeElementDefault = structure.w(serialDescriptor);
        G3.g_2[] lazyArr = PrompterSettings.childSerializers;
        Map map = prompterSettings.filters;
        if (shouldEncodeElementDefault) {
            structure.q(serialDescriptor, 6, (x4.a_2) lazyArr[6].getValue(), map);
        } else {
            markupFilterDefaults.getClass();
            if (!Intrinsics.areEqual(map, MarkupFilterDefaults.defaultFilters())) {
                structure.q(serialDescriptor, 6, (x4.a_2) lazyArr[6].getValue(), map);
            }
        }
        // hideStruck and sampleWritten are written only when true or when structure.w returns
        // true. A false value is left out entirely.
        if (structure.w(serialDescriptor) || prompterSettings.hideStruck) {
            structure.c(serialDescriptor, 7, prompterSettings.hideStruck);
        }
        // positions is compared with H3.u_2.h, and its serializer comes from childSerializers slot
        // 8.
        if (structure.w(serialDescriptor) || !Intrinsics.areEqual(prompterSettings.positions, H3.u_2.h)) {
            structure.q(serialDescriptor, 8, (x4.a_2) lazyArr[8].getValue(), prompterSettings.positions);
        }
        if (structure.w(serialDescriptor) || !Intrinsics.areEqual(prompterSettings.lastScript, "")) {
            structure.u(serialDescriptor, 9, prompterSettings.lastScript);
        }
        if (structure.w(serialDescriptor) || prompterSettings.sampleWritten) {
            structure.c(serialDescriptor, 10, prompterSettings.sampleWritten);
        }
        // Closes the structure. Every element write must come before this call.
        structure.v(serialDescriptor);
    }

    @Override
    public final x4.a_2[] b() {
        G3.g_2[] lazyArr = PrompterSettings.childSerializers;
        return new x4.a_2[]{LookSettingsSerializer.INSTANCE, ScrollSettingsSerializer.INSTANCE, OutputSettingsSerializer.INSTANCE, VoiceSettingsSerializer.INSTANCE, CameraSettingsSerializer.INSTANCE, MarkupSettingsSerializer.INSTANCE, (x4.a_2) lazyArr[6].getValue(), B4.f_2.a, (x4.a_2) lazyArr[8].getValue(), B4.f0_2.a, B4.f_2.a};
    }

    @Override
    public final Object c(A4.b_2 decoder) {
        LookSettings textParagraphStyle;
        ScrollSettings scrollSettings;
        OutputSettings appearanceUtils;
        VoiceSettings textStyleConfig;
        CameraSettings cameraSettings;
        MarkupSettings markupSettings;
        Map map;
        Map map2;
        z4.e_2 serialDescriptor = descriptor;
        A4.a_2 structure = decoder.a(serialDescriptor);
        G3.g_2[] lazyArr = PrompterSettings.childSerializers;
        // Each local starts as null or false. An element that is never read keeps that value, and
        // its bit stays clear in presentMask.
        boolean decoding = true;
        int presentMask = 0;
        boolean sampleWritten = false;
        boolean hideStruck = false;
        Map positions = null;
        String lastScript = null;
        LookSettings look = null;
        ScrollSettings scroll = null;
        OutputSettings output = null;
        VoiceSettings voice = null;
        CameraSettings camera = null;
        MarkupSettings markup = null;
        Map filters = null;
        while (decoding) {
            int decodeElementIndex = structure.y(serialDescriptor);
            // Index -1 ends the loop. Every other index selects which element is read, so the
            // input may hold the elements in any order.
            switch (decodeElementIndex) {
                case -1:
                    decoding = false;
                    continue;
                case 0:
                    textParagraphStyle = (LookSettings) structure.p(serialDescriptor, 0, LookSettingsSerializer.INSTANCE, look);
                    look = textParagraphStyle;
                    // Each case sets bit 1 << index. For example, index 6 (filters) sets 64, and
                    // an input containing all eleven elements leaves the mask at 2047.
                    presentMask |= 1;
                    continue;
                case 1:
                    scrollSettings = (ScrollSettings) structure.p(serialDescriptor, 1, ScrollSettingsSerializer.INSTANCE, scroll);
                    scroll = scrollSettings;
                    presentMask |= 2;
                    continue;
                case 2:
                    appearanceUtils = (OutputSettings) structure.p(serialDescriptor, 2, OutputSettingsSerializer.INSTANCE, output);
                    output = appearanceUtils;
                    presentMask |= 4;
                    continue;
                case 3:
                    textStyleConfig = (VoiceSettings) structure.p(serialDescriptor, 3, VoiceSettingsSerializer.INSTANCE, voice);
                    voice = textStyleConfig;
                    presentMask |= 8;
                    continue;
                case 4:
                    cameraSettings = (CameraSettings) structure.p(serialDescriptor, 4, CameraSettingsSerializer.INSTANCE, camera);
                    camera = cameraSettings;
                    presentMask |= 16;
                    continue;
                case 5:
                    markupSettings = (MarkupSettings) structure.p(serialDescriptor, 5, MarkupSettingsSerializer.INSTANCE, markup);
                    markup = markupSettings;
                    presentMask |= 32;
                    continue;
                case 6:
                    map = (Map) structure.p(serialDescriptor, 6, (x4.a_2) lazyArr[6].getValue(), filters);
                    filters = map;
                    presentMask |= 64;
                    continue;
                case 7:
                    hideStruck = structure.x(serialDescriptor, 7);
                    presentMask |= 128;
                    continue;
                case 8:
                    map2 = (Map) structure.p(serialDescriptor, 8, (x4.a_2) lazyArr[8].getValue(), positions);
                    positions = map2;
                    presentMask |= 256;
                    continue;
                case 9:
                    lastScript = structure.B(serialDescriptor, 9);
                    presentMask |= 512;
                    continue;
                case 10:
                    sampleWritten = structure.x(serialDescriptor, 10);
                    presentMask |= 1024;
                    continue;
                default:
                    // An index outside 0 to 10 throws D4.m_2 carrying that index rather than being
                    // skipped.
                    throw new D4.m_2(decodeElementIndex);
            }
        }
        structure.u(serialDescriptor);
        // The mask goes first, followed by the eleven values in element order. Absent object
        // fields arrive as null and absent booleans as false.
        return new PrompterSettings(presentMask, look, scroll, output, voice, camera, markup, filters, hideStruck, positions, lastScript, sampleWritten);
    }

    @Override
    public final z4.e_2 d() {
        // Returns the descriptor built once in the static block.
        return descriptor;
    }
}
