/*
 * Stand-in for kotlinx.serialization's PluginGeneratedSerialDescriptor under another build's
 * mangled name: the same real descriptor as A4.V_2 (m is addElement).
 */
package B4;

import kotlinx.serialization.internal.GeneratedSerializer;

public class V_2 extends A4.V_2 {
    public V_2(String serialName, GeneratedSerializer<?> serializer, int elementsCount) {
        super(serialName, serializer, elementsCount);
    }
}
