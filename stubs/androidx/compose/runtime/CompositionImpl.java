/*
 * Stand-in for Compose's Composition: the root content and its composer. Setting the content
 * composes it at once; from then on every state write recomposes it (through StandInRecomposer)
 * until the composition is disposed, which forgets every remembered value so effects stop.
 */
package androidx.compose.runtime;

import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.compose.ui.platform.ScreenNode;

import kotlin.jvm.functions.Function2;

public final class CompositionImpl {
    private final R.r_2 composer = new R.r_2(AndroidUiDispatcher.getMain());
    private final Runnable recompose = this::recompose;
    private Function2 content;
    private boolean disposed;

    public void setContent(Function2 content) {
        if (this.disposed) {
            throw new IllegalStateException("The composition is disposed");
        }
        if (this.content == null) {
            StandInRecomposer.addRoot(this.recompose);
        }
        this.content = content;
        recompose();
    }

    private void recompose() {
        if (!this.disposed && this.content != null) {
            this.composer.compose(this.content);
        }
    }

    public void dispose() {
        if (this.disposed) {
            return;
        }
        this.disposed = true;
        StandInRecomposer.removeRoot(this.recompose);
        this.composer.dispose();
    }

    /** The screen tree of the last pass. */
    public ScreenNode getTree() {
        return this.composer.getTree();
    }
}
