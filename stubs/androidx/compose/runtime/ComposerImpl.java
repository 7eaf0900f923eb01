/*
 * Stand-in for Compose's composer (plain: no pixels, no layout). Every pass runs every composable
 * body: shouldExecute always says yes. Remembered values live in slots kept by group position:
 * a group is found again among its siblings by its key, and the slots and child groups it
 * encloses are read back in the order the body asks for them; what a pass no longer reaches is
 * dropped at the end of its group. A change check stores the value it is given in its slot and
 * reports whether it differs from the one stored there last time (equality for changed, identity
 * for changedInstance). Remembered RememberObservers are told onRemembered after the pass that
 * took them in, and onForgotten after the pass that dropped them. The bodies also build the
 * screen tree: the elements that carry text or take input add ScreenNodes with node(...).
 */
package androidx.compose.runtime;

import androidx.compose.ui.platform.ScreenNode;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public class ComposerImpl implements Composer {
    /** What rememberedValue gives for a slot that has held nothing yet. */
    public static final Object EMPTY = R.m_2.a;

    private static final int PROVIDER_KEY = 201;
    private static final int NODE_KEY = 125;
    private static final int DEFAULTS_KEY = -127;

    /** The slots and child groups that one start/end pair encloses, in the order last used. */
    private static final class Group {
        final int key;
        final ArrayList<Object> entries = new ArrayList<>();

        Group(int key) {
            this.key = key;
        }
    }

    private static final class Slot {
        Object value = EMPTY;
        /** Set once the slot holds a remembered value rather than a change-check key. */
        boolean remembered;
    }

    /** A group being composed: where the next slot or child is read, and its key hash. */
    private static final class Frame {
        final Group group;
        final Frame parent;
        final boolean inserting;
        final long keyHash;
        int cursor;

        Frame(Group group, Frame parent, boolean inserting, long keyHash) {
            this.group = group;
            this.parent = parent;
            this.inserting = inserting;
            this.keyHash = keyHash;
        }
    }

    /** The context effect coroutines start in: the main-thread dispatcher and frame clock. */
    public final CoroutineContext effectContext;
    private final Group root = new Group(0);
    private boolean composed;
    private Frame frame;
    private Slot lastRead;
    private final ArrayList<RememberObserver> remembering = new ArrayList<>();
    private final ArrayList<RememberObserver> forgetting = new ArrayList<>();
    private final ArrayList<Map<CompositionLocal<?>, Object>> providers = new ArrayList<>();
    private ScreenNode building;
    private ScreenNode parentNode;
    private ScreenNode tree = new ScreenNode("screen", null, null, true, null, null);

    public ComposerImpl(CoroutineContext effectContext) {
        this.effectContext = effectContext;
    }

    /** Runs one pass of the content, then tells the remembered values what became of them. */
    public void compose(Function2 content) {
        this.frame = new Frame(this.root, null, !this.composed, 0);
        this.building = new ScreenNode("screen", null, null, true, null, null);
        this.parentNode = this.building;
        this.providers.clear();
        onGroupChanged();
        boolean completed = false;
        try {
            content.invoke(this, 0);
            trim(this.frame);
            this.composed = true;
            this.tree = this.building;
            completed = true;
        } finally {
            this.frame = null;
            this.lastRead = null;
            this.building = null;
            this.parentNode = null;
            applyChanges(completed);
        }
    }

    /** Drops every slot and group, so every remembered value is forgotten. */
    public void dispose() {
        for (Object entry : this.root.entries) {
            forget(entry);
        }
        this.root.entries.clear();
        this.composed = false;
        applyChanges(true);
    }

    /** The screen tree the last complete pass built. */
    public ScreenNode getTree() {
        return this.tree;
    }

    private void applyChanges(boolean completed) {
        List<RememberObserver> forgotten = new ArrayList<>(this.forgetting);
        List<RememberObserver> remembered = new ArrayList<>(this.remembering);
        this.forgetting.clear();
        this.remembering.clear();
        // A value taken in and dropped again within one pass was never remembered.
        IdentityHashMap<RememberObserver, Boolean> fresh = new IdentityHashMap<>();
        for (RememberObserver observer : remembered) {
            fresh.put(observer, Boolean.TRUE);
        }
        for (int index = forgotten.size() - 1; index >= 0; index--) {
            RememberObserver observer = forgotten.get(index);
            if (fresh.remove(observer) != null) {
                observer.onAbandoned();
            } else {
                observer.onForgotten();
            }
        }
        for (RememberObserver observer : remembered) {
            if (fresh.containsKey(observer)) {
                if (completed) {
                    observer.onRemembered();
                } else {
                    observer.onAbandoned();
                }
            }
        }
    }

    private void forget(Object entry) {
        if (entry instanceof Group) {
            for (Object child : ((Group) entry).entries) {
                forget(child);
            }
        } else {
            Slot slot = (Slot) entry;
            if (slot.remembered && slot.value instanceof RememberObserver) {
                this.forgetting.add((RememberObserver) slot.value);
            }
        }
    }

    private void trim(Frame frame) {
        List<Object> entries = frame.group.entries;
        if (entries.size() > frame.cursor) {
            List<Object> dropped = entries.subList(frame.cursor, entries.size());
            for (Object entry : dropped) {
                forget(entry);
            }
            dropped.clear();
        }
    }

    /** Called whenever the current group changes, so a subclass can mirror its state. */
    protected void onGroupChanged() {
    }

    public void startGroup(int key) {
        Frame parent = this.frame;
        List<Object> entries = parent.group.entries;
        Group group = null;
        if (!parent.inserting) {
            for (int index = parent.cursor; index < entries.size(); index++) {
                Object entry = entries.get(index);
                if (entry instanceof Group && ((Group) entry).key == key) {
                    group = (Group) entry;
                    if (index != parent.cursor) {
                        entries.remove(index);
                        entries.add(parent.cursor, group);
                    }
                    break;
                }
            }
        }
        boolean inserting = group == null;
        if (inserting) {
            group = new Group(key);
            entries.add(parent.cursor, group);
        }
        parent.cursor++;
        this.frame = new Frame(group, parent, inserting, Long.rotateLeft(parent.keyHash, 3) ^ key);
        this.lastRead = null;
        onGroupChanged();
    }

    public void endGroup() {
        Frame ending = this.frame;
        trim(ending);
        this.frame = ending.parent;
        this.lastRead = null;
        onGroupChanged();
    }

    private Slot nextSlot() {
        Frame current = this.frame;
        List<Object> entries = current.group.entries;
        if (!current.inserting && current.cursor < entries.size()) {
            Object entry = entries.get(current.cursor);
            if (entry instanceof Slot) {
                current.cursor++;
                return (Slot) entry;
            }
        }
        Slot slot = new Slot();
        entries.add(current.cursor, slot);
        current.cursor++;
        return slot;
    }

    @Override
    public Object rememberedValue() {
        Slot slot = nextSlot();
        this.lastRead = slot;
        return slot.value;
    }

    @Override
    public void updateRememberedValue(Object value) {
        Slot slot = this.lastRead != null ? this.lastRead : nextSlot();
        this.lastRead = null;
        Object old = slot.value;
        if (old != value) {
            if (slot.remembered && old instanceof RememberObserver) {
                this.forgetting.add((RememberObserver) old);
            }
            if (value instanceof RememberObserver) {
                this.remembering.add((RememberObserver) value);
            }
        }
        slot.value = value;
        slot.remembered = true;
    }

    @Override
    public boolean changed(Object value) {
        Slot slot = nextSlot();
        if (slot.value != EMPTY && Objects.equals(slot.value, value)) {
            return false;
        }
        slot.value = value;
        return true;
    }

    @Override
    public boolean changedInstance(Object value) {
        Slot slot = nextSlot();
        if (slot.value != EMPTY && slot.value == value) {
            return false;
        }
        slot.value = value;
        return true;
    }

    @Override
    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return true;
    }

    @Override
    public void skipToGroupEnd() {
        Frame current = this.frame;
        current.cursor = current.group.entries.size();
    }

    @Override
    public void startReplaceGroup(int key) {
        startGroup(key);
    }

    @Override
    public void endReplaceGroup() {
        endGroup();
    }

    public void startDefaults() {
        startGroup(DEFAULTS_KEY);
    }

    public void endDefaults() {
        endGroup();
    }

    /** Starts the group of a layout node; the stand-in keeps no layout nodes. */
    public void startNode() {
        startGroup(NODE_KEY);
    }

    public void endNode() {
        endGroup();
    }

    @Override
    public boolean getInserting() {
        return this.frame.inserting;
    }

    public long getCompoundKeyHash() {
        return this.frame.keyHash;
    }

    /** The value of a composition local at this point of the pass. */
    public Object consume(CompositionLocal<?> local) {
        for (int index = this.providers.size() - 1; index >= 0; index--) {
            Map<CompositionLocal<?>, Object> provided = this.providers.get(index);
            if (provided.containsKey(local)) {
                return provided.get(local);
            }
        }
        return local.defaultValue();
    }

    /** Starts a group inside which the given values are provided. */
    public void startProviders(ProvidedValue<?>[] values) {
        startGroup(PROVIDER_KEY);
        IdentityHashMap<CompositionLocal<?>, Object> provided = new IdentityHashMap<>();
        for (ProvidedValue<?> value : values) {
            provided.put(value.compositionLocal, value.value);
        }
        this.providers.add(provided);
    }

    public void endProviders() {
        this.providers.remove(this.providers.size() - 1);
        endGroup();
    }

    /** Adds a node to the screen tree under the node whose children are being added. */
    public ScreenNode node(String kind, String text, Object value, boolean enabled, Runnable onClick,
            Consumer<Object> onChange) {
        ScreenNode node = new ScreenNode(kind, text, value, enabled, onClick, onChange);
        this.parentNode.add(node);
        return node;
    }

    /** Nodes added from now until endNodeChildren go under this node. */
    public void startNodeChildren(ScreenNode node) {
        this.parentNode = node;
    }

    public void endNodeChildren() {
        this.parentNode = this.parentNode.parent;
    }
}
