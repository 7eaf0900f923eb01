/*
 * Stand-in for Compose's Orientation under its mangled name.
 */
package p;

public enum z0_2 {
    Vertical,
    Horizontal
}
