/*
 * Stand-in for kotlinx.serialization's CompositeDecoder under another build's mangled name, over
 * the real one: y is decodeElementIndex, B, b, p and x decode a string, int, nested value and
 * boolean element, and u is endStructure.
 */
package A4;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;

public final class a_2 {
    private final CompositeDecoder decoder;

    public a_2(CompositeDecoder decoder) {
        this.decoder = decoder;
    }

    public String B(SerialDescriptor descriptor, int index) {
        return decoder.decodeStringElement(descriptor, index);
    }

    public int b(SerialDescriptor descriptor, int index) {
        return decoder.decodeIntElement(descriptor, index);
    }

    public Object p(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previous) {
        return decoder.decodeSerializableElement(descriptor, index, deserializer, previous);
    }

    public void u(SerialDescriptor descriptor) {
        decoder.endStructure(descriptor);
    }

    public boolean x(SerialDescriptor descriptor, int index) {
        return decoder.decodeBooleanElement(descriptor, index);
    }

    public int y(SerialDescriptor descriptor) {
        return decoder.decodeElementIndex(descriptor);
    }
}
