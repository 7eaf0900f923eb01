/*
 * Stand-in for kotlinx.serialization's JsonElementSerializer descriptor lambdas as one class picked
 * by kind: kind 0 to 4 gives the descriptor of JsonPrimitive, JsonNull, JsonLiteral, JsonObject
 * and JsonArray, read from the real JsonElementSerializer's descriptor, whose elements come in
 * that order.
 */
package json;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElementSerializer;

public final class JsonElementBuilder implements Function0<SerialDescriptor> {
    public final int kind;

    public JsonElementBuilder(int kind) {
        this.kind = kind;
    }

    @Override
    public SerialDescriptor invoke() {
        return JsonElementSerializer.INSTANCE.getDescriptor().getElementDescriptor(this.kind);
    }
}
