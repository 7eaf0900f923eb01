/*
 * Stand-in for kotlinx.serialization's Encoder and CompositeEncoder under one build's mangled
 * name, over the real ones: a is beginStructure, and on the structure it returns c, i, m, q and u
 * encode a boolean, float, int, nested value and string element, v is endStructure and w
 * shouldEncodeElementDefault.
 */
package C4;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public class y_2 {
    /** The real encoder, or null for a structure. */
    public final Encoder encoder;
    /** The real structure encoder, or null at the top level. */
    public final CompositeEncoder structure;

    public y_2(Encoder encoder) {
        this(encoder, null);
    }

    protected y_2(Encoder encoder, CompositeEncoder structure) {
        this.encoder = encoder;
        this.structure = structure;
    }

    public y_2 a(SerialDescriptor descriptor) {
        return new y_2(null, encoder.beginStructure(descriptor));
    }

    public final void c(SerialDescriptor descriptor, int index, boolean value) {
        structure.encodeBooleanElement(descriptor, index, value);
    }

    public final void i(SerialDescriptor descriptor, int index, float value) {
        structure.encodeFloatElement(descriptor, index, value);
    }

    public final void m(int index, int value, SerialDescriptor descriptor) {
        structure.encodeIntElement(descriptor, index, value);
    }

    public final void q(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        structure.encodeSerializableElement(descriptor, index, serializer, value);
    }

    public final void u(SerialDescriptor descriptor, int index, String value) {
        structure.encodeStringElement(descriptor, index, value);
    }

    public final void v(SerialDescriptor descriptor) {
        structure.endStructure(descriptor);
    }

    /**
     * The mangled form takes no element index; the answer of the real encoders (encodeDefaults)
     * does not depend on it, so element 0 is asked.
     */
    public final boolean w(SerialDescriptor descriptor) {
        return structure.shouldEncodeElementDefault(descriptor, 0);
    }
}
