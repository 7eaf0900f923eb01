/*
 * Stand-in for kotlinx.serialization's ClassSerialDescriptorBuilder under the name the code uses:
 * it carries the real builder, and element adds a named element (no annotations, not optional)
 * to it, as the real element with its defaults does.
 */
package descriptors;

import java.util.Collections;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ClassSerialDescriptorBuilder {
    public final kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder builder;

    public ClassSerialDescriptorBuilder(kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder builder) {
        this.builder = builder;
    }

    public static void element(ClassSerialDescriptorBuilder builder, String elementName, SerialDescriptor descriptor) {
        builder.builder.element(elementName, descriptor, Collections.emptyList(), false);
    }
}
