/*
 * Stand-in for kotlinx.serialization's SerialDescriptor under its mangled name: a real
 * kotlinx.serialization.descriptors.SerialDescriptor.
 */
package z4;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface e_2 extends SerialDescriptor {
}
