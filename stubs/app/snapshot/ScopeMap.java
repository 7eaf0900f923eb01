/*
 * Stand-in for Compose's SnapshotStateObserver.ObservedScopeMap under the name the code uses:
 * invalidated holds the scopes whose read state changed, and onChanged hands one such scope to the
 * observer's callback.
 */
package app.snapshot;

import kotlin.jvm.functions.Function1;

public final class ScopeMap {
    public final Function1<Object, ?> callback;
    public final ScopeSet invalidated = new ScopeSet();

    public ScopeMap(Function1<Object, ?> callback) {
        this.callback = callback;
    }

    public void onChanged(Object scope) {
        this.callback.invoke(scope);
    }

    /**
     * androidx.collection's MutableScatterSet as its readers walk it: elements in slots, and
     * metadata words of eight control bytes, one a slot, below 128 for a full slot, with one word
     * more than the slots need. An empty set has no slots.
     */
    public static final class ScopeSet {
        // 0x80 marks an empty slot; 0xff is the sentinel that ends the control bytes.
        private static final long EMPTY_GROUP = 0x80808080808080ffL;

        public Object[] elements = new Object[0];
        public long[] metadata = {EMPTY_GROUP};

        public void clear() {
            this.elements = new Object[0];
            this.metadata = new long[] {EMPTY_GROUP};
        }
    }
}
