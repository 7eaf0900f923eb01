/*
 * Stand-in for Compose's Easing: a maps a fraction of the way through an animation to the
 * fraction of the change to show.
 */
package l;

public interface y_2 {
    float a(float fraction);
}
