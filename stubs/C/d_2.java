/*
 * Stand-in for Compose's text context-menu item: its key, label, icon (an Android theme attribute)
 * and the handler a click hands the open menu session (C.g_2) to.
 */
package C;

import kotlin.jvm.functions.Function1;

public final class d_2 {
    public final Object key;
    public final String label;
    public final int icon;
    public final Function1 onClick;

    public d_2(Object key, String label, int icon, Function1 onClick) {
        this.key = key;
        this.label = label;
        this.icon = icon;
        this.onClick = onClick;
    }
}
