/*
 * Pairs a list of items with a source value of type g_2, stored as given.
 */
package app.markdown;

import java.util.List;
import U3.g_2;

public final class SectionContent {
    public final List items;
    public final g_2 source;

    public SectionContent(List list, String name, g_2 source) {
        this.items = list;
        this.source = source;
    }
}
