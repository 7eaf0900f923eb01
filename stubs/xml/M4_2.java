/*
 * Stand-in for a library's holder of the application's AssetManager, set once at start-up.
 */
package xml;

import android.content.res.AssetManager;

public final class M4_2 {
    public static AssetManager a;
}
