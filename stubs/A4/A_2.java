/*
 * Stand-in for kotlinx.serialization's GeneratedSerializer under one build's mangled name: a is
 * childSerializers. It is a real kotlinx GeneratedSerializer (so a PluginGeneratedSerialDescriptor
 * can take it) and a mangled KSerializer of both builds.
 */
package A4;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public interface A_2 extends x4.a_2, GeneratedSerializer {
    w4.a_2[] a();

    @Override
    default KSerializer[] childSerializers() {
        return a();
    }

    @Override
    default KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
