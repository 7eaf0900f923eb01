/*
 * Stand-in for Kotlin's EmptyList under the name the code uses: EMPTY is the real
 * CollectionsKt.emptyList().
 */
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class XmlNamespaces {
    public static final List EMPTY = CollectionsKt.emptyList();

    private XmlNamespaces() {
    }
}
