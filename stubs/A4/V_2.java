/*
 * Stand-in for kotlinx.serialization's PluginGeneratedSerialDescriptor under one build's mangled
 * name: the real descriptor, built for a hand-written serializer; m is addElement.
 */
package A4;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public class V_2 extends PluginGeneratedSerialDescriptor implements y4.e_2 {
    public V_2(String serialName, GeneratedSerializer<?> serializer, int elementsCount) {
        super(serialName, serializer, elementsCount);
    }

    public final void m(String name, boolean optional) {
        addElement(name, optional);
    }
}
