/*
 * Stand-in for Compose's Composer.Companion under a readable name: empty is the Empty marker, the
 * same object as R.m_2.a.
 */
package compose;

public final class ComposerCompanion {
    public static final ComposerEmpty empty = R.m_2.a;

    private ComposerCompanion() {
    }
}
