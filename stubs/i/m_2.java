/*
 * Stand-in for androidx.collection's IntObjectMap: a map from int keys to values; b(key) gives
 * the value or null.
 */
package i;

import java.util.HashMap;

public abstract class m_2 {
    final HashMap<Integer, Object> entries = new HashMap<>();

    public Object b(int key) {
        return this.entries.get(key);
    }
}
