/*
 * Stand-in for kotlinx.serialization's KSerializer under one build's mangled name: b serializes
 * through the mangled encoder C4.y_2, c deserializes from the mangled decoder z4.b_2 and d is the
 * descriptor. It is a real kotlinx.serialization.KSerializer: each side hands on to the other, so
 * a class that writes either the mangled or the real members works with real Json and with
 * mangled callers alike.
 */
package w4;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public interface a_2 extends app.serialization.ValueSerializer {
    default void b(C4.y_2 encoder, Object value) {
        serialize(encoder.encoder, value);
    }

    default Object c(z4.b_2 decoder) {
        return deserialize(decoder.decoder);
    }

    default SerialDescriptor d() {
        return getDescriptor();
    }

    @Override
    default SerialDescriptor getDescriptor() {
        return d();
    }

    @Override
    default void serialize(Encoder encoder, Object value) {
        b(new C4.y_2(encoder), value);
    }

    @Override
    default Object deserialize(Decoder decoder) {
        return c(new z4.b_2(decoder));
    }
}
