/*
 * Stand-in for Compose's LazyListScope: what a LazyColumn's content block declares its items on.
 * item adds one item (content gets the item scope), items adds count items (itemContent gets the
 * item scope and the index); key gives an item's key (or null for its position).
 */
package androidx.compose.foundation.lazy;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public interface LazyListScope {
    void item(Object key, Object contentType, Function3 content);

    void items(int count, Function1 key, Function1 contentType, Function4 itemContent);
}
