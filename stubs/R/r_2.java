/*
 * Stand-in for Compose's ComposerImpl under its mangled name: the composer every composable body
 * is handed. It is ComposerImpl, with the mangled members the app's code calls: P reads and l0
 * and k0 write a remembered value; f and g, c, d, e are change checks by equality (for an
 * object, a boolean, float, int, long) and h by identity; S says whether to run a body (always);
 * V skips to the end of the group; a0 and p start and end a group (p(true) a node's); b0 and t a
 * restart group; X and q the defaults group, B whether defaults are invalid; d0 and e0 start a
 * layout node's group, and k, n0 and o0 make or reuse the node, of which the stand-in keeps
 * none; j reads a composition local; S_3 is whether the group is new and T the compound key hash.
 */
package R;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;

import kotlin.coroutines.CoroutineContext;

public final class r_2 extends ComposerImpl {
    public boolean S_3;
    public long T;

    public r_2(CoroutineContext effectContext) {
        super(effectContext);
    }

    @Override
    protected void onGroupChanged() {
        this.S_3 = getInserting();
        this.T = getCompoundKeyHash();
    }

    public Object P() {
        return rememberedValue();
    }

    public void l0(Object value) {
        updateRememberedValue(value);
    }

    public void k0(Object value) {
        updateRememberedValue(value);
    }

    public boolean f(Object value) {
        return changed(value);
    }

    public boolean h(Object value) {
        return changedInstance(value);
    }

    public boolean g(boolean value) {
        return changed(value);
    }

    public boolean c(float value) {
        return changed(value);
    }

    public boolean d(int value) {
        return changed(value);
    }

    public boolean e(long value) {
        return changed(value);
    }

    public boolean S(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    public void V() {
        skipToGroupEnd();
    }

    public void a0(int key) {
        startReplaceGroup(key);
    }

    public void p(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endGroup();
        }
    }

    public r_2 b0(int key) {
        startGroup(key);
        return this;
    }

    public r0_2 t() {
        endGroup();
        return null;
    }

    public void X() {
        startDefaults();
    }

    public void q() {
        endDefaults();
    }

    public boolean B() {
        return false;
    }

    public void d0() {
        startNode();
    }

    public void e0() {
        startNode();
    }

    public void k(Object factory) {
    }

    public void n0() {
    }

    public void o0() {
    }

    public Object j(CompositionLocal<?> local) {
        return consume(local);
    }
}
