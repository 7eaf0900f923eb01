/*
 * Stand-in for kotlinx.serialization's JsonElementKt (the top-level functions on JSON elements)
 * under this build's package: getBooleanOrNull hands on to the real one; a is the descriptor of
 * an unquoted literal that the real file keeps.
 */
package C4;

public final class JsonElementKt {
    public static final B4.B_2 a = new B4.B_2(kotlinx.serialization.descriptors.SerialDescriptorsKt.PrimitiveSerialDescriptor(
            "kotlinx.serialization.json.JsonUnquotedLiteral", kotlinx.serialization.descriptors.PrimitiveKind.STRING.INSTANCE));

    private JsonElementKt() {
    }

    public static Boolean getBooleanOrNull(JsonPrimitive primitive) {
        return kotlinx.serialization.json.JsonElementKt.getBooleanOrNull((kotlinx.serialization.json.JsonPrimitive) primitive.element);
    }
}
