/*
 * Stand-in for the Compose runtime's top-level functions as one mangled class: v is
 * mutableStateOf; B and D are updateChangedFlags; d, e, f and g are LaunchedEffect with one key,
 * two keys or a key array (the argument orders are those of the callers); c is DisposableEffect
 * with one key. An effect block gets a mangled CoroutineScope (h4.t_2) as its receiver. B with a
 * composer, t and x are the layout-node updates (Updater.set and reconcile).
 */
package R;

import androidx.compose.runtime.DisposableEffectImpl;
import androidx.compose.runtime.LaunchedEffectImpl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class s_2 {
    private static final int CHANGED_LOW_BITS = 0x49249248;
    private static final int CHANGED_HIGH_BITS = CHANGED_LOW_BITS << 1;
    private static final int CHANGED_MASK = ~(CHANGED_LOW_BITS | CHANGED_HIGH_BITS);
    private static final int LAUNCHED_EFFECT_KEY = 1179185413;
    private static final int DISPOSABLE_EFFECT_KEY = -1371986847;

    private s_2() {
    }

    /** mutableStateOf(value). */
    public static <T> h0_2<T> v(T value) {
        return new h0_2<>(value);
    }

    /** updateChangedFlags: turns a caller's "same" and "different" bits into "uncertain" ones. */
    public static int B(int flags) {
        int lowBits = flags & CHANGED_LOW_BITS;
        int highBits = flags & CHANGED_HIGH_BITS;
        return flags & CHANGED_MASK | (lowBits | highBits >> 1) | lowBits << 1 & highBits;
    }

    public static int D(int flags) {
        return B(flags);
    }

    /** LaunchedEffect(key1, block). */
    public static void d(r_2 composer, Function2 block, Object key1) {
        launchedEffect(composer, block, new Object[]{key1});
    }

    /** LaunchedEffect(key1, block). */
    public static void e(r_2 composer, Function2 block, Object key1) {
        launchedEffect(composer, block, new Object[]{key1});
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void e(Object key1, Object key2, Function2 block, r_2 composer) {
        launchedEffect(composer, block, new Object[]{key1, key2});
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void f(Object key1, Object key2, Function2 block, r_2 composer) {
        launchedEffect(composer, block, new Object[]{key1, key2});
    }

    /** LaunchedEffect(*keys, block). */
    public static void f(Object[] keys, Function2 block, r_2 composer) {
        launchedEffect(composer, block, keys);
    }

    /** LaunchedEffect(*keys, block). */
    public static void g(Object[] keys, Function2 block, r_2 composer) {
        launchedEffect(composer, block, keys);
    }

    /** DisposableEffect(key1, effect). */
    public static void c(Object key1, Function1 effect, r_2 composer) {
        composer.startGroup(DISPOSABLE_EFFECT_KEY);
        boolean invalid = composer.changed(key1);
        Object effectState = composer.rememberedValue();
        if (invalid || effectState == m_2.a) {
            composer.updateRememberedValue(new DisposableEffectImpl(effect));
        }
        composer.endGroup();
    }

    private static void launchedEffect(r_2 composer, Function2 block, Object[] keys) {
        composer.startGroup(LAUNCHED_EFFECT_KEY);
        boolean invalid = false;
        for (Object key : keys) {
            invalid |= composer.changed(key);
        }
        Object effectState = composer.rememberedValue();
        if (invalid || effectState == m_2.a) {
            // The block runs with a mangled scope over the coroutine's own context.
            Function2<Object, Object, Object> task = (scope, continuation) -> {
                h4.t_2 receiver = ((CoroutineScope) scope)::getCoroutineContext;
                return block.invoke(receiver, continuation);
            };
            composer.updateRememberedValue(new LaunchedEffectImpl(composer.effectContext, task));
        }
        composer.endGroup();
    }

    /**
     * Updater.set: hands a value to a layout node's setter. Plain: no layout nodes are kept; a
     * clickable modifier set on one gives a screen node (R.r_2.layoutModifier).
     */
    public static void B(androidx.compose.runtime.Composer composer, F0.e_2 setter, Object value) {
        if (setter == F0.g_2.d && value instanceof f0.r_2 && composer instanceof r_2) {
            ((r_2) composer).layoutModifier((f0.r_2) value);
        }
    }

    /** Updater.set of the compound key hash on a layout node. Plain: no layout nodes are kept. */
    public static void t(androidx.compose.runtime.Composer composer, Integer hash, F0.e_2 setter) {
    }

    /** Updater.reconcile: runs an update on a reused layout node. Plain: no layout nodes are kept. */
    public static void x(androidx.compose.runtime.Composer composer, F0.d_2 update) {
    }
}
