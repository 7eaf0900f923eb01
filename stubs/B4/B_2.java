/*
 * Stand-in for a kotlinx.serialization serial descriptor as one build's mangled class holds it:
 * the real descriptor, in descriptor.
 */
package B4;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class B_2 {
    public final SerialDescriptor descriptor;

    public B_2(SerialDescriptor descriptor) {
        this.descriptor = descriptor;
    }
}
