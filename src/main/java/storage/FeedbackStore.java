/*
 * The sent feedback reports (FeedbackEntry, newest first) as the feedback screen reads them, with
 * the clock new entries are stamped by; save keeps a new list.
 */
package storage;

import java.util.List;

public abstract class FeedbackStore {
    public final R.h0_2 entries;
    public final Object clock;

    protected FeedbackStore(List entries, Object clock) {
        this.entries = R.s_2.v(entries);
        this.clock = clock;
    }

    public abstract void save(List entries);
}
