/*
 * Stand-in for kotlinx.serialization's BooleanSerializer under one build's mangled name: the
 * single instance a, a mangled KSerializer that hands every call to the real BooleanSerializer.
 */
package A4;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;

public class f_2 implements x4.a_2 {
    public static final f_2 a = new f_2();

    protected f_2() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return BooleanSerializer.INSTANCE.getDescriptor();
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ((KSerializer) BooleanSerializer.INSTANCE).serialize(encoder, value);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return BooleanSerializer.INSTANCE.deserialize(decoder);
    }
}
