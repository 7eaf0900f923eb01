/*
 * Stand-in for kotlinx.serialization's FloatSerializer under one build's mangled name: the
 * single instance a, a mangled KSerializer that hands every call to the real FloatSerializer.
 */
package A4;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;

public class z_2 implements x4.a_2 {
    public static final z_2 a = new z_2();

    protected z_2() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return FloatSerializer.INSTANCE.getDescriptor();
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ((KSerializer) FloatSerializer.INSTANCE).serialize(encoder, value);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return FloatSerializer.INSTANCE.deserialize(decoder);
    }
}
