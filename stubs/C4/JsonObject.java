/*
 * Stand-in for kotlinx.serialization's JsonObject under this build's package, with its real
 * name, over a real JsonObject: content holds its entries in order, each value as the stand-in
 * of its kind, and get reads one.
 */
package C4;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class JsonObject extends JsonElement {
    /** The entries, each value a JsonElement stand-in; raw, as the callers iterate it. */
    public final Map content;

    public JsonObject(kotlinx.serialization.json.JsonObject element) {
        super(element);
        Map<String, JsonElement> entries = new LinkedHashMap<>();
        for (Map.Entry<String, kotlinx.serialization.json.JsonElement> entry : element.entrySet()) {
            entries.put(entry.getKey(), JsonElement.of(entry.getValue()));
        }
        this.content = Collections.unmodifiableMap(entries);
    }

    public JsonElement get(Object key) {
        return (JsonElement) this.content.get(key);
    }
}
