/*
 * Stand-in for kotlinx.serialization's descriptor-builder lambdas as one class picked by kind: kind
 * 0 is ObjectSerializer's, which gives the descriptor the object serializer's annotations.
 */
package app.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

public final class SchemaInitializer implements Function1<ClassSerialDescriptorBuilder, Unit> {
    public final int kind;
    public final Object subject;

    public SchemaInitializer(int kind, Object subject) {
        this.kind = kind;
        this.subject = subject;
    }

    @Override
    public Unit invoke(ClassSerialDescriptorBuilder builder) {
        builder.setAnnotations(((ObjectSchema) this.subject).annotations);
        return Unit.INSTANCE;
    }
}
