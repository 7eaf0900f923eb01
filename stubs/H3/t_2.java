/*
 * Stand-in for Kotlin's EmptyList under its mangled name: the shared empty read-only list h. Reads
 * are handed on to the real emptyList(), so it fails and compares the same way.
 */
package H3;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

import kotlin.collections.CollectionsKt;

public final class t_2 extends AbstractList<Object> implements RandomAccess, Serializable {
    public static final t_2 h = new t_2();

    private t_2() {
    }

    @Override
    public Object get(int index) {
        return CollectionsKt.emptyList().get(index);
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return CollectionsKt.emptyList().toString();
    }
}
