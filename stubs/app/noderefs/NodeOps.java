/*
 * Stand-in for Compose's modifier-node helpers (invalidateSemantics, invalidateMeasurement,
 * invalidateDraw, currentValueOf) under the names the code uses. The stand-in measures and draws
 * nothing and rebuilds its screen tree on recomposition, so marking a node dirty has nothing to
 * redo. A node sits in no provider chain, so it reads a composition local's default value.
 */
package app.noderefs;

import androidx.compose.runtime.CompositionLocal;

import app.modifier.AttachableNode;

public final class NodeOps {
    private NodeOps() {
    }

    public static void markSemanticsDirty(AttachableNode node) {
    }

    public static void markLayoutDirty(AttachableNode node) {
    }

    public static void markDrawDirty(AttachableNode node) {
    }

    public static Object currentValue(AttachableNode node, CompositionLocal<?> local) {
        return local.defaultValue();
    }
}
