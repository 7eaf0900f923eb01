/*
 * Stand-in for the Compose interval holder that the merged callback's last kind fills, under the
 * name the code uses: count is how many entries to add (-1 for the default), item the item they
 * all share, list where they go.
 */
package voice;

import java.util.ArrayList;

public final class VoiceResult {
    public final int count;
    public final VoiceItem item;
    public final ArrayList list;

    public VoiceResult(int count, VoiceItem item, ArrayList list) {
        this.count = count;
        this.item = item;
        this.list = list;
    }
}
