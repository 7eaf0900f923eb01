/*
 * Encodes and decodes VoiceSettings with kotlinx.serialization, using a descriptor of ten optional
 * elements whose indices 0 to 9 follow the field order of VoiceSettings. Encoding skips any
 * element equal to its default unless the encoder asks for defaults. Decoding reads elements in
 * whatever order the input gives and records the ones that arrived in a bitmask. It then hands
 * that mask to the VoiceSettings bitmask constructor, which fills in the rest. The defaults are
 * repeated in serialize, so changing one in VoiceSettings needs the same change here.
 */
package app.prompter;

import java.util.List;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceSettingsSerializer implements GeneratedSerializer, x4.a_2 {
    /**
     * Holds no state; VoiceSettingsCompanion.serializer() returns this shared instance.
     */
    public static final VoiceSettingsSerializer INSTANCE = new VoiceSettingsSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The serial name and element names make up the encoded shape, so renaming any of them
        // stops stored data from matching. The count of 10 must equal the number of addElement
        // calls.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.siggysoft.zalvalix.ui.VoiceSettings", INSTANCE, 10);
        // The true flag marks the element optional, which is why deserialize accepts input that
        // leaves any element out.
        pluginGeneratedSerialDescriptor.addElement("restrictToScript", true);
        pluginGeneratedSerialDescriptor.addElement("leadLines", true);
        pluginGeneratedSerialDescriptor.addElement("glide", true);
        pluginGeneratedSerialDescriptor.addElement("checkTake", true);
        pluginGeneratedSerialDescriptor.addElement("marksOnPrompter", true);
        pluginGeneratedSerialDescriptor.addElement("commands", true);
        pluginGeneratedSerialDescriptor.addElement("wakeWord", true);
        pluginGeneratedSerialDescriptor.addElement("scratchPhrase", true);
        pluginGeneratedSerialDescriptor.addElement("commandsInOtherModes", true);
        pluginGeneratedSerialDescriptor.addElement("commandRules", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] kSerializerArr = VoiceSettings.childSerializers;

        // The order must match the element indices: floats at 1 and 2, strings at 6 and 7, and the
        // list serializer from VoiceSettings.childSerializers at 9.
        return new KSerializer[]{BooleanSerializer.INSTANCE, FloatSerializer.INSTANCE, FloatSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, (KSerializer) kSerializerArr[9].getValue()};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        VoiceSettings value = (VoiceSettings) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder c = encoder.beginStructure(serialDescriptor);

        VoiceSettingsCompanion voiceSettingsCompanion = VoiceSettings.Companion;
        // Each element is written when the encoder wants defaults or the value differs from its
        // default. This default is true, so otherwise only false is written.
        if (c.shouldEncodeElementDefault(serialDescriptor, 0) || !value.getRestrictToScript()) {
            c.encodeBooleanElement(serialDescriptor, 0, value.getRestrictToScript());
        }

        // Float.compare leaves out only a value of exactly 0.3f; any other float, NaN included, is
        // written.
        if (c.shouldEncodeElementDefault(serialDescriptor, 1) || Float.compare(value.leadLines, 0.3f) != 0) {
            c.encodeFloatElement(serialDescriptor, 1, value.leadLines);
        }

        if (c.shouldEncodeElementDefault(serialDescriptor, 2) || Float.compare(value.glide, 0.35f) != 0) {
            c.encodeFloatElement(serialDescriptor, 2, value.glide);
        }

        if (c.shouldEncodeElementDefault(serialDescriptor, 3) || !value.checkTake) {
            c.encodeBooleanElement(serialDescriptor, 3, value.checkTake);
        }

        if (c.shouldEncodeElementDefault(serialDescriptor, 4) || !value.marksOnPrompter) {
            c.encodeBooleanElement(serialDescriptor, 4, value.marksOnPrompter);
        }

        if (c.shouldEncodeElementDefault(serialDescriptor, 5) || !value.getCommands()) {
            c.encodeBooleanElement(serialDescriptor, 5, value.getCommands());
        }

        if (c.shouldEncodeElementDefault(serialDescriptor, 6) || !Intrinsics.areEqual(value.getWakeWord(), "prompter")) {
            c.encodeStringElement(serialDescriptor, 6, value.getWakeWord());
        }

        if (c.shouldEncodeElementDefault(serialDescriptor, 7) || !Intrinsics.areEqual(value.getScratchPhrase(), "scratch that")) {
            c.encodeStringElement(serialDescriptor, 7, value.getScratchPhrase());
        }

        // This element defaults to false, so it is written when the value itself is true.
        if (c.shouldEncodeElementDefault(serialDescriptor, 8) || value.getCommandsInOtherModes()) {
            c.encodeBooleanElement(serialDescriptor, 8, value.getCommandsInOtherModes());
        }

        Lazy[] kSerializerArr = VoiceSettings.childSerializers;
        // The rules are compared with the list from defaultVoicePhrases() by list equality, so the
        // same rules in the same order are left out.
        if (c.shouldEncodeElementDefault(serialDescriptor, 9) || !Intrinsics.areEqual(value.commandRules, PrompterScreensKt.defaultVoicePhrases())) {
            c.encodeSerializableElement(serialDescriptor, 9, (KSerializer) kSerializerArr[9].getValue(), value.commandRules);
        }
        // Closes the structure opened by beginStructure, after every element write.
        c.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder decoderC = decoder.beginStructure(serialDescriptor);

        Lazy[] kSerializerArr = VoiceSettings.childSerializers;

        // z keeps the loop going until index -1 clears it. The other locals start at zero or null
        // and matter only for elements whose bit gets set, because the constructor ignores the
        // rest.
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
        // Bit n is set when element n is read. For example, input holding wakeWord and
        // commandRules leaves i = 64 | 512 = 576.
        int i = 0;
        while (z) {
            // A repeated index just overwrites its local; its bit is already set.
            int iG = decoderC.decodeElementIndex(serialDescriptor);
            switch (iG) {
                case -1:
                    z = false;
                    break;
                case 0:
                    z5 = decoderC.decodeBooleanElement(serialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    f2 = decoderC.decodeFloatElement(serialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    f = decoderC.decodeFloatElement(serialDescriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    z6 = decoderC.decodeBooleanElement(serialDescriptor, 3);
                    i |= 8;
                    break;
                case 4:
                    z2 = decoderC.decodeBooleanElement(serialDescriptor, 4);
                    i |= 16;
                    break;
                case 5:
                    z4 = decoderC.decodeBooleanElement(serialDescriptor, 5);
                    i |= 32;
                    break;
                case 6:
                    str2 = decoderC.decodeStringElement(serialDescriptor, 6);
                    i |= 64;
                    break;
                case 7:
                    str = decoderC.decodeStringElement(serialDescriptor, 7);
                    i |= 128;
                    break;
                case 8:
                    z3 = decoderC.decodeBooleanElement(serialDescriptor, 8);
                    i |= 256;
                    break;
                case 9:
                    // The list decoded so far, null at first, is passed as the old value for this
                    // element.
                    list = (List) decoderC.decodeSerializableElement(serialDescriptor, 9, (KSerializer) kSerializerArr[9].getValue(), list);
                    i |= 512;
                    break;
                default:
                    // Any index other than -1 and 0 to 9 stops decoding with
                    // UnknownFieldException.
                    throw new UnknownFieldException(iG);
            }
        }
        decoderC.endStructure(serialDescriptor);
        // The locals go in constructor order, not declaration order. z5 is restrictToScript, f2
        // leadLines, f glide, z6 checkTake, z2 marksOnPrompter, z4 commands, str2 wakeWord, str
        // scratchPhrase and z3 commandsInOtherModes.
        return new VoiceSettings(i, z5, f2, f, z6, z2, z4, str2, str, z3, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    // The settings have no type parameters, so this is the library's empty default.
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
