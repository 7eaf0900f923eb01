/*
 * Stand-in for androidx.collection's LongObjectMap: a map from long keys to values; b(key) says
 * whether the key is there, e(key) gives the value or null.
 */
package i;

import java.util.HashMap;

public class D_2 {
    final HashMap<Long, Object> entries = new HashMap<>();

    public boolean b(long key) {
        return this.entries.containsKey(key);
    }

    public Object e(long key) {
        return this.entries.get(key);
    }
}
