package app.prompter;

import java.util.List;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for VoiceSettings. Element indices 0 to 9 are fixed by the order of the descriptor
 * below. They must match childSerializers, the branches of serialize, the switch in deserialize
 * and the bit positions of the mask constructor.
 */
public final class VoiceSettingsSerializer implements GeneratedSerializer {
    public static final VoiceSettingsSerializer INSTANCE = new VoiceSettingsSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Stored data is keyed by the serial name and the ten element names. Renaming one breaks
        // the match with data written under the old name.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.siggysoft.zalvalix.ui.VoiceSettings", INSTANCE, 10);
        pluginGeneratedSerialDescriptor.m("restrictToScript", true);
        pluginGeneratedSerialDescriptor.m("leadLines", true);
        pluginGeneratedSerialDescriptor.m("glide", true);
        pluginGeneratedSerialDescriptor.m("checkTake", true);
        pluginGeneratedSerialDescriptor.m("marksOnPrompter", true);
        pluginGeneratedSerialDescriptor.m("commands", true);
        pluginGeneratedSerialDescriptor.m("wakeWord", true);
        pluginGeneratedSerialDescriptor.m("scratchPhrase", true);
        pluginGeneratedSerialDescriptor.m("commandsInOtherModes", true);
        pluginGeneratedSerialDescriptor.m("commandRules", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Only commandRules, at index 9, has a serializer that is not a fixed primitive one. It is
        // taken from the lazy array in VoiceSettings.
        Lazy[] kSerializerArr = VoiceSettings.childSerializers;

        return new KSerializer[]{BooleanSerializer.INSTANCE, FloatSerializer.INSTANCE, FloatSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, (KSerializer) kSerializerArr[9].getValue()};
    }

    @Override
    public final void serialize(C4.y_2 encoder, Object obj) {
        VoiceSettings value = (VoiceSettings) obj;
        V3.j_2.f("value", value);
        SerialDescriptor serialDescriptor = descriptor;
        C4.y_2 c = encoder.a(serialDescriptor);

        VoiceSettingsCompanion voiceSettingsCompanion = VoiceSettings.Companion;
        // Each field is written when c.w returns true or its value differs from the default. The
        // defaults are true for every boolean except commandsInOtherModes, 0.3 for leadLines, 0.35
        // for glide, "prompter", "scratch that" and the default phrases.
        if (c.w(serialDescriptor) || !value.getRestrictToScript()) {
            c.c(serialDescriptor, 0, value.getRestrictToScript());
        }

        // Float.compare treats NaN as unequal to 0.3, so a NaN lead is written.
        if (c.w(serialDescriptor) || Float.compare(value.leadLines, 0.3f) != 0) {
            c.i(serialDescriptor, 1, value.leadLines);
        }

        if (c.w(serialDescriptor) || Float.compare(value.glide, 0.35f) != 0) {
            c.i(serialDescriptor, 2, value.glide);
        }

        if (c.w(serialDescriptor) || !value.checkTake) {
            c.c(serialDescriptor, 3, value.checkTake);
        }

        if (c.w(serialDescriptor) || !value.marksOnPrompter) {
            c.c(serialDescriptor, 4, value.marksOnPrompter);
        }

        if (c.w(serialDescriptor) || !value.getCommands()) {
            c.c(serialDescriptor, 5, value.getCommands());
        }

        if (c.w(serialDescriptor) || !V3.j_2.b(value.getWakeWord(), "prompter")) {
            c.u(serialDescriptor, 6, value.getWakeWord());
        }

        if (c.w(serialDescriptor) || !V3.j_2.b(value.getScratchPhrase(), "scratch that")) {
            c.u(serialDescriptor, 7, value.getScratchPhrase());
        }

        // commandsInOtherModes defaults to false, so apart from the c.w case it is written only
        // when true.
        if (c.w(serialDescriptor) || value.getCommandsInOtherModes()) {
            c.c(serialDescriptor, 8, value.getCommandsInOtherModes());
        }

        Lazy[] kSerializerArr = VoiceSettings.childSerializers;
        if (c.w(serialDescriptor) || !V3.j_2.b(value.commandRules, PrompterScreensKt.defaultVoicePhrases())) {
            c.q(serialDescriptor, 9, (KSerializer) kSerializerArr[9].getValue(), value.commandRules);
        }
        c.v(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder decoderC = decoder.c(serialDescriptor);

        Lazy[] kSerializerArr = VoiceSettings.childSerializers;

        boolean z = true;
        List list = null;

        String str = null;
        String str2 = null;

        boolean z2 = false;

        boolean z3 = false;

        boolean z4 = false;

        boolean z5 = false;

        boolean z6 = false;

        float f = 0.0f;

        float f2 = 0.0f;
        int i = 0;
        while (z) {
            // Index -1 ends the loop. Each field read sets bit 1 << index in i. For example,
            // reading only leadLines and wakeWord gives 2 | 64 = 66.
            int iG = decoderC.g(serialDescriptor);
            switch (iG) {
                case -1:
                    z = false;
                    break;
                case 0:
                    z5 = decoderC.z(serialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    f2 = decoderC.r(serialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    f = decoderC.r(serialDescriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    z6 = decoderC.z(serialDescriptor, 3);
                    i |= 8;
                    break;
                case 4:
                    z2 = decoderC.z(serialDescriptor, 4);
                    i |= 16;
                    break;
                case 5:
                    z4 = decoderC.z(serialDescriptor, 5);
                    i |= 32;
                    break;
                case 6:
                    str2 = decoderC.A(serialDescriptor, 6);
                    i |= 64;
                    break;
                case 7:
                    str = decoderC.A(serialDescriptor, 7);
                    i |= 128;
                    break;
                case 8:
                    z3 = decoderC.z(serialDescriptor, 8);
                    i |= 256;
                    break;
                case 9:
                    list = (List) decoderC.s(serialDescriptor, 9, (KSerializer) kSerializerArr[9].getValue(), list);
                    i |= 512;
                    break;
                default:
                    // Any index outside 0 to 9 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(iG);
            }
        }
        decoderC.C(serialDescriptor);
        // Fields whose bit is clear still hold the zero values above. The mask constructor
        // replaces them with the defaults, so a missing wakeWord never stays null.
        return new VoiceSettings(i, z5, f2, f, z6, z2, z4, str2, str, z3, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
