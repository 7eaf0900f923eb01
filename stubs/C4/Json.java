/*
 * Stand-in for kotlinx.serialization's Json under this build's package, with its real name: the
 * mangled Json (c_2) over a real Json, where decodeFromJsonElement decodes a stand-in element
 * through the real one.
 */
package C4;

import kotlinx.serialization.DeserializationStrategy;

public class Json extends c_2 {
    private final kotlinx.serialization.json.Json json;

    public Json(kotlinx.serialization.json.Json json) {
        super(json);
        this.json = json;
    }

    public final Object decodeFromJsonElement(DeserializationStrategy deserializer, JsonElement element) {
        return this.json.decodeFromJsonElement(deserializer, element.element);
    }
}
