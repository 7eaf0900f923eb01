/*
 * Stand-in for kotlinx.serialization's Encoder and CompositeEncoder under another build's mangled
 * name. The members are the same as that build's C4.y_2, so it is one; a returns this type.
 */
package D4;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public class x_2 extends C4.y_2 {
    public x_2(Encoder encoder) {
        super(encoder, null);
    }

    private x_2(CompositeEncoder structure) {
        super(null, structure);
    }

    @Override
    public x_2 a(SerialDescriptor descriptor) {
        return new x_2(encoder.beginStructure(descriptor));
    }
}
