/*
 * Stand-in for kotlinx.serialization's JsonNull under this build's package, with its real name:
 * the one null value, over the real JsonNull.
 */
package C4;

public final class JsonNull extends JsonPrimitive {
    public static final JsonNull INSTANCE = new JsonNull();

    private JsonNull() {
        super(kotlinx.serialization.json.JsonNull.INSTANCE);
    }
}
