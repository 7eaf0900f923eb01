/*
 * Stand-in for Compose runtime helpers under readable names: currentKeyHash is the compound key
 * hash; update, updateKeyHash and applyUpdate hand a value, the key hash or an update to a layout
 * node's setter (Updater.set and reconcile), as R.s_2's B, t and x do.
 */
package compose;

public final class ComposerKt {
    private ComposerKt() {
    }

    public static long currentKeyHash(Composer composer) {
        return ((androidx.compose.runtime.ComposerImpl) composer).getCompoundKeyHash();
    }

    public static void update(Composer composer, F0.e_2 setter, Object value) {
        R.s_2.B(composer, setter, value);
    }

    public static void updateKeyHash(Composer composer, int hash, F0.e_2 setter) {
        R.s_2.t(composer, hash, setter);
    }

    public static void applyUpdate(Composer composer, F0.d_2 update) {
        R.s_2.x(composer, update);
    }
}
