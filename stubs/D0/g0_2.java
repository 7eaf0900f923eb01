/*
 * Stand-in for Compose's Placeable under its mangled name: a measured child, h its width and i_3
 * its height in pixels. Plain: the stand-in measures nothing, so none is ever made.
 */
package D0;

public abstract class g0_2 {
    public int h;
    public int i_3;
}
