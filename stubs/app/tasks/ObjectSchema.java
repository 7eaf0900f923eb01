/*
 * Stand-in for kotlinx.serialization's ObjectSerializer (the serializer of a Kotlin object) under
 * the name the code uses: annotations are the serial annotations its descriptor carries.
 */
package app.tasks;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ObjectSchema {
    public List<Annotation> annotations = CollectionsKt.emptyList();
}
