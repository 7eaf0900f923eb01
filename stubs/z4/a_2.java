/*
 * Stand-in for kotlinx.serialization's CompositeDecoder under one build's mangled name, over the
 * real one: g is decodeElementIndex, A, q, r, s and z decode a string, int, float, nested value and
 * boolean element, and C is endStructure.
 */
package z4;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;

public final class a_2 {
    private final CompositeDecoder decoder;

    public a_2(CompositeDecoder decoder) {
        this.decoder = decoder;
    }

    public String A(SerialDescriptor descriptor, int index) {
        return decoder.decodeStringElement(descriptor, index);
    }

    public void C(SerialDescriptor descriptor) {
        decoder.endStructure(descriptor);
    }

    public int g(SerialDescriptor descriptor) {
        return decoder.decodeElementIndex(descriptor);
    }

    public int q(SerialDescriptor descriptor, int index) {
        return decoder.decodeIntElement(descriptor, index);
    }

    public float r(SerialDescriptor descriptor, int index) {
        return decoder.decodeFloatElement(descriptor, index);
    }

    public Object s(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previous) {
        return decoder.decodeSerializableElement(descriptor, index, deserializer, previous);
    }

    public boolean z(SerialDescriptor descriptor, int index) {
        return decoder.decodeBooleanElement(descriptor, index);
    }
}
