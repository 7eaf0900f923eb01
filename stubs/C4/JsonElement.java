/*
 * Stand-in for kotlinx.serialization's JsonElement under this build's package, with its real
 * name: it carries the real element, and of wraps a real element as the stand-in of its kind
 * (JsonObject, JsonNull, JsonPrimitive, or this class for an array).
 */
package C4;

public class JsonElement {
    public final kotlinx.serialization.json.JsonElement element;

    JsonElement(kotlinx.serialization.json.JsonElement element) {
        this.element = element;
    }

    public static JsonElement of(kotlinx.serialization.json.JsonElement element) {
        if (element instanceof kotlinx.serialization.json.JsonObject) {
            return new JsonObject((kotlinx.serialization.json.JsonObject) element);
        }
        if (element instanceof kotlinx.serialization.json.JsonNull) {
            return JsonNull.INSTANCE;
        }
        if (element instanceof kotlinx.serialization.json.JsonPrimitive) {
            return new JsonPrimitive((kotlinx.serialization.json.JsonPrimitive) element);
        }
        return new JsonElement(element);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JsonElement && this.element.equals(((JsonElement) other).element);
    }

    @Override
    public int hashCode() {
        return this.element.hashCode();
    }

    @Override
    public String toString() {
        return this.element.toString();
    }
}
