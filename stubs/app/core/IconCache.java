/*
 * Stand-in for the holder Material's icons keep a built icon in (Icons.Filled.MoreVert's cache):
 * moreVert is null until the first use builds it.
 */
package app.core;

public final class IconCache {
    public static vector.ImageVector moreVert;

    private IconCache() {
    }
}
