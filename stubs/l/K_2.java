/*
 * Stand-in for Compose's KeyframesSpec.KeyframesSpecConfig: a is the duration in milliseconds
 * (300 unless set); a(value, time) adds a keyframe at that time and returns its entry, whose
 * easing (b) the caller may set.
 */
package l;

import java.util.LinkedHashMap;
import java.util.Map;

public final class K_2 {
    public int a = 300;
    private final Map<Integer, Entry> keyframes = new LinkedHashMap<>();

    public Entry a(Object value, int timeMillis) {
        Entry entry = new Entry(value);
        keyframes.put(timeMillis, entry);
        return entry;
    }

    /** One keyframe: its value and the easing (b) of the segment that starts there, null for the default. */
    public static final class Entry {
        public final Object value;
        public y_2 b;

        Entry(Object value) {
            this.value = value;
        }
    }
}
