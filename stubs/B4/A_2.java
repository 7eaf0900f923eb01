/*
 * Stand-in for kotlinx.serialization's GeneratedSerializer under another build's mangled name: b
 * is childSerializers. It is a real kotlinx GeneratedSerializer (so a
 * PluginGeneratedSerialDescriptor can take it) and a mangled KSerializer of both builds.
 */
package B4;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public interface A_2 extends x4.a_2, GeneratedSerializer {
    x4.a_2[] b();

    @Override
    default KSerializer[] childSerializers() {
        return b();
    }

    @Override
    default KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
