/*
 * Stand-in for kotlinx.serialization's plugin helper functions (kotlinx.serialization.internal
 * EnumsKt and PluginExceptionsKt) under one build's mangled name: d is createSimpleEnumSerializer,
 * its result a mangled KSerializer over the real one, and f is throwMissingFieldException.
 */
package A4;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

public class T_2 {
    protected T_2() {
    }

    public static x4.a_2 d(String serialName, Enum[] values) {
        KSerializer real = EnumsKt.createSimpleEnumSerializer(serialName, values);
        return new x4.a_2() {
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

            @Override
            public String toString() {
                return real.toString();
            }
        };
    }

    public static void f(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
