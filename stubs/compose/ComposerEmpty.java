/*
 * Stand-in for Compose's Composer.Empty marker under a readable name: the type of what a slot
 * holds before anything was remembered in it. The one marker is R.m_2.a, which is one.
 */
package compose;

public interface ComposerEmpty {
}
