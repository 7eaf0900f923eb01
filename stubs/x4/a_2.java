/*
 * Stand-in for kotlinx.serialization's KSerializer under another build's mangled name: a
 * serializes through the mangled encoder D4.x_2, c deserializes from the mangled decoder A4.b_2 and
 * d is the descriptor. It is also that build's KSerializer (w4.a_2) and a real
 * kotlinx.serialization.KSerializer: real serialize and deserialize go to a and c, and these go
 * on to the other build's members and from there to the real ones, so a class that writes any one
 * set of members works everywhere.
 */
package x4;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public interface a_2 extends KSerializer {
    default void a(D4.x_2 encoder, Object value) {
        b(encoder, value);
    }

    default Object c(A4.b_2 decoder) {
        return c(new z4.b_2(decoder.decoder));
    }

    @Override
    default void serialize(Encoder encoder, Object value) {
        a(new D4.x_2(encoder), value);
    }

    @Override
    default Object deserialize(Decoder decoder) {
        return c(new A4.b_2(decoder));
    }
}
