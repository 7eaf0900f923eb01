/*
 * Stand-in for Compose's RowScopeInstance: the one row (and flow row) scope content lambdas get.
 */
package androidx.compose.foundation.layout;

public final class RowScopeInstance implements s.K_2 {
    public static final RowScopeInstance INSTANCE = new RowScopeInstance();

    private RowScopeInstance() {
    }
}
