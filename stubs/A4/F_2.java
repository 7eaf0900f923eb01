/*
 * Stand-in for kotlinx.serialization's IntSerializer under one build's mangled name: the
 * single instance a, a mangled KSerializer that hands every call to the real IntSerializer.
 */
package A4;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntSerializer;

public class F_2 implements x4.a_2 {
    public static final F_2 a = new F_2();

    protected F_2() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return IntSerializer.INSTANCE.getDescriptor();
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ((KSerializer) IntSerializer.INSTANCE).serialize(encoder, value);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return IntSerializer.INSTANCE.deserialize(decoder);
    }
}
