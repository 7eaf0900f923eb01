/*
 * Stand-in for Compose's SnapshotIdSet under the name the code uses: an immutable set of snapshot
 * ids; with(id) is set(id), a new set that also holds the id.
 */
package app.state;

import java.util.TreeSet;

public final class PrompterStateInput {
    public static final PrompterStateInput EMPTY = new PrompterStateInput(new TreeSet<>());

    private final TreeSet<Long> ids;

    private PrompterStateInput(TreeSet<Long> ids) {
        this.ids = ids;
    }

    public PrompterStateInput with(long id) {
        TreeSet<Long> copy = new TreeSet<>(this.ids);
        copy.add(id);
        return new PrompterStateInput(copy);
    }
}
