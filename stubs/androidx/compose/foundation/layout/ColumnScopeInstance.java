/*
 * Stand-in for Compose's ColumnScopeInstance: the one column scope content lambdas get.
 */
package androidx.compose.foundation.layout;

public final class ColumnScopeInstance implements s.v_2 {
    public static final ColumnScopeInstance INSTANCE = new ColumnScopeInstance();

    private ColumnScopeInstance() {
    }
}
