/*
 * Stand-in for the Compose entry the merged callback's last kind adds, under the name the code
 * uses: the token, its position, the item's meta data and an extra value.
 */
package voice;

import geometry.ItemMeta;
import runtime.Token;

public final class VoiceEntry {
    public final Token token;
    public final int position;
    public final ItemMeta meta;
    public final Object extra;

    public VoiceEntry(Token token, int position, ItemMeta meta, Object extra) {
        this.token = token;
        this.position = position;
        this.meta = meta;
        this.extra = extra;
    }
}
