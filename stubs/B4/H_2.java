/*
 * Stand-in for kotlinx.serialization's LinkedHashMapSerializer under its mangled name: a mangled
 * KSerializer for maps, handing every call to the real LinkedHashMapSerializer over the key and
 * value serializers.
 */
package B4;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.LinkedHashMapSerializer;

public final class H_2 implements x4.a_2 {
    private final LinkedHashMapSerializer real;

    public H_2(KSerializer keySerializer, KSerializer valueSerializer) {
        this.real = new LinkedHashMapSerializer(keySerializer, valueSerializer);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return real.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        real.serialize(encoder, value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return real.deserialize(decoder);
    }
}
