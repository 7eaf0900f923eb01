/*
 * Stand-in for kotlinx.serialization's Json under a readable name, as built by support.Lazies: a
 * C4.c_2 over the real Json.
 */
package codec;

import kotlinx.serialization.json.Json;

public final class CodecRef extends C4.c_2 {
    public CodecRef(Json json) {
        super(json);
    }
}
