/*
 * Stand-in for the Compose item VoiceResult holds, under the name the code uses: its token (null
 * for none) and its meta data.
 */
package voice;

import geometry.ItemMeta;
import runtime.Token;

public final class VoiceItem {
    public final Token token;
    public final ItemMeta meta;

    public VoiceItem(Token token, ItemMeta meta) {
        this.token = token;
        this.meta = meta;
    }
}
