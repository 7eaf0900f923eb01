/*
 * Stand-in for Kotlin's EnumEntries under its mangled name: the constants of an enum class as a
 * list, in declaration order, over the real entries list.
 */
package O3;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

public final class b_2 extends AbstractList<Object> implements RandomAccess {
    private final List<?> entries;

    public <E extends Enum<E>> b_2(E[] constants) {
        this.entries = kotlin.enums.EnumEntriesKt.enumEntries(constants);
    }

    @Override
    public Object get(int index) {
        return this.entries.get(index);
    }

    @Override
    public int size() {
        return this.entries.size();
    }
}
