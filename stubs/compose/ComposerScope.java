/*
 * Stand-in for Compose's recompose scope under a readable name: block is the composable that
 * would run the group again. The stand-in recomposes from the root, so endRestartGroup hands back
 * none.
 */
package compose;

public final class ComposerScope {
    public Object block;
}
