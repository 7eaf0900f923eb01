/*
 * Stand-in for kotlinx.serialization's JsonPrimitive under this build's package, with its real
 * name, over a real JsonPrimitive: getContent is its content, the text of a string without
 * quotes.
 */
package C4;

public class JsonPrimitive extends JsonElement {
    JsonPrimitive(kotlinx.serialization.json.JsonPrimitive element) {
        super(element);
    }

    public final String getContent() {
        return ((kotlinx.serialization.json.JsonPrimitive) this.element).getContent();
    }
}
