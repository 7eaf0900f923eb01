/*
 * Stand-in for Compose's text context-menu items (TextContextMenuItems): each with its key (h),
 * label string resource (i) and icon theme attribute (j). Autofill uses Android's autofill label
 * and no icon.
 */
package z;

public enum X_2 {
    Cut("Cut", android.R.string.cut, android.R.attr.actionModeCutDrawable),
    Copy("Copy", android.R.string.copy, android.R.attr.actionModeCopyDrawable),
    Paste("Paste", android.R.string.paste, android.R.attr.actionModePasteDrawable),
    SelectAll("SelectAll", android.R.string.selectAll, android.R.attr.actionModeSelectAllDrawable),
    Autofill("Autofill", android.R.string.autofill, 0);

    public final Object h;
    public final int i;
    public final int j;

    X_2(Object key, int label, int icon) {
        this.h = key;
        this.i = label;
        this.j = icon;
    }
}
