/*
 * Stand-in for Compose's ComposerImpl under its mangled name: the composer every composable body
 * is handed. It is ComposerImpl, with the mangled members the app's code calls: P reads and l0
 * and k0 write a remembered value; f and g, c, d, e are change checks by equality (for an
 * object, a boolean, float, int, long) and h by identity; S says whether to run a body (always);
 * V skips to the end of the group; a0 and p start and end a group (p(true) a node's); b0 and t a
 * restart group; X and q the defaults group, B whether defaults are invalid; d0 and e0 start a
 * layout node's group, and k, n0 and o0 make or reuse the node, of which the stand-in keeps
 * none; j reads a composition local; S_3 is whether the group is new and T the compound key hash.
 * l gives the composition locals a layout node is handed; layoutModifier puts the screen node a
 * clickable or toggleable layout's modifier gives in place for its children. It is also the
 * composer under the readable names the builds use (compose.Composer, runtime.Composer,
 * runtime.Emitter).
 */
package R;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.platform.ScreenNode;

import java.util.ArrayDeque;

import kotlin.coroutines.CoroutineContext;

public final class r_2 extends ComposerImpl implements compose.Composer, runtime.Composer, runtime.Emitter {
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

    /** currentCompositionLocalMap: the locals handed to a layout node, of which the stand-in keeps none. */
    public n0_2 l() {
        return n0_2.a;
    }

    /** For each layout node being built: whether it added a screen node its children go under. */
    private final ArrayDeque<Boolean> layoutNodes = new ArrayDeque<>();

    @Override
    public void compose(kotlin.jvm.functions.Function2 content) {
        this.layoutNodes.clear();
        super.compose(content);
    }

    @Override
    public void startNode() {
        super.startNode();
        this.layoutNodes.push(Boolean.FALSE);
    }

    @Override
    public void endNode() {
        if (!this.layoutNodes.isEmpty() && this.layoutNodes.pop()) {
            endNodeChildren();
        }
        super.endNode();
    }

    /**
     * The modifier of the layout node being built (a Row, Column or Box whose body the caller
     * inlined): a clickable or toggleable one gives the node a screen node (ScreenWidgets.layoutNode)
     * that its children's nodes go under, so a click on a text inside reaches the handler.
     */
    public void layoutModifier(f0.r_2 modifier) {
        if (this.layoutNodes.isEmpty() || this.layoutNodes.peek()) {
            return;
        }
        ScreenNode screenNode = androidx.compose.ui.platform.ScreenWidgets.layoutNode(this, modifier);
        if (screenNode != null) {
            startNodeChildren(screenNode);
            this.layoutNodes.pop();
            this.layoutNodes.push(Boolean.TRUE);
        }
    }

    /** startRestartGroup under the readable name (compose.Composer). */
    @Override
    public r_2 startRestartGroup(int key) {
        startGroup(key);
        return this;
    }

    /** endRestartGroup under the readable name: the stand-in recomposes from the root, so no scope. */
    @Override
    public compose.ComposerScope endRestartGroup() {
        endGroup();
        return null;
    }

    @Override
    public void startReusableNode() {
        startNode();
    }

    /** createNode: the stand-in keeps no layout nodes. */
    @Override
    public void createNode(node.NodeFactory factory) {
    }

    /** useNode: the stand-in keeps no layout nodes. */
    @Override
    public void useNode() {
    }

    @Override
    public n0_2 getCurrentCompositionLocalMap() {
        return l();
    }
}
