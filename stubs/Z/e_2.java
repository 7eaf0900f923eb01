/*
 * Stand-in for Compose's ComposableLambdaImpl: a composable lambda (the block) under a key. It is
 * a Function2, Function3 and Function4 (g, f and e are invoke), as the real one is every arity;
 * the composer is the argument before the changed flags, and each call runs the block inside a
 * group under the key. Called with a scope, a block that takes none runs without it.
 */
package Z;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class e_2 implements V3.e_2, V3.f_2, V3.g_2 {
    public final int key;
    public final boolean tracked;
    private Object block;

    public e_2(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    /** Puts a new block in place of the old one (a recomposition that built a new lambda). */
    public void update(Object block) {
        this.block = block;
    }

    @Override
    public Object g(Object composer, Object changed) {
        ((Composer) composer).startReplaceGroup(this.key);
        Object result = ((Function2) this.block).invoke(composer, changed);
        ((Composer) composer).endReplaceGroup();
        return result;
    }

    @Override
    public Object f(Object first, Object composer, Object changed) {
        ((Composer) composer).startReplaceGroup(this.key);
        // A block that takes no scope (a Function2 given as a button's label) runs without it.
        Object result = this.block instanceof Function3 ? ((Function3) this.block).invoke(first, composer, changed)
                : ((Function2) this.block).invoke(composer, changed);
        ((Composer) composer).endReplaceGroup();
        return result;
    }

    @Override
    public Object e(Object first, Object second, Object composer, Object changed) {
        ((Composer) composer).startReplaceGroup(this.key);
        Object result = ((Function4) this.block).invoke(first, second, composer, changed);
        ((Composer) composer).endReplaceGroup();
        return result;
    }
}
