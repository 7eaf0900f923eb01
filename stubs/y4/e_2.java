/*
 * Stand-in for kotlinx.serialization's SerialDescriptor under one build's mangled name: the same
 * descriptor type as z4.e_2, and a real kotlinx.serialization.descriptors.SerialDescriptor.
 */
package y4;

public interface e_2 extends z4.e_2 {
}
