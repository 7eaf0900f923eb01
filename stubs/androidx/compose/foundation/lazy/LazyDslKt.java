/*
 * Stand-in for Compose's lazy lists (LazyDslKt): LazyColumn(modifier, state, contentPadding,
 * reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled,
 * content). The content block declares the items; with no viewport every item is composed, in
 * order, each in a group under its key (or its position), so its remembered values follow it.
 * The list itself adds no node.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class LazyDslKt {
    private static final int ITEM_KEY = -1439843069;

    private LazyDslKt() {
    }

    /** The items a content block declared, as one item content per index. */
    private static final class Items implements LazyListScope {
        final List<Object> keys = new ArrayList<>();
        final List<Function3> contents = new ArrayList<>();
        final List<Integer> indices = new ArrayList<>();
        final List<Function4> itemContents = new ArrayList<>();

        @Override
        public void item(Object key, Object contentType, Function3 content) {
            this.keys.add(key);
            this.contents.add(content);
            this.indices.add(0);
            this.itemContents.add(null);
        }

        @Override
        public void items(int count, Function1 key, Function1 contentType, Function4 itemContent) {
            for (int index = 0; index < count; index++) {
                this.keys.add(key == null ? null : key.invoke(index));
                this.contents.add(null);
                this.indices.add(index);
                this.itemContents.add(itemContent);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public static void LazyColumn(f0.r_2 modifier, Object state, Object contentPadding, boolean reverseLayout,
            s.g_2 verticalArrangement, f0.h_2 horizontalAlignment, Object flingBehavior, boolean userScrollEnabled,
            Function1 content, Composer composer, int changed, int defaults) {
        Items items = new Items();
        content.invoke(items);
        u.c_2 itemScope = new u.c_2();
        for (int position = 0; position < items.keys.size(); position++) {
            Object key = items.keys.get(position);
            composer.startReplaceGroup(key == null ? ITEM_KEY + position : key.hashCode());
            if (items.contents.get(position) != null) {
                items.contents.get(position).invoke(itemScope, composer, 0);
            } else {
                items.itemContents.get(position).invoke(itemScope, items.indices.get(position), composer, 0);
            }
            composer.endReplaceGroup();
        }
    }
}
