/*
 * Stand-in for a Compose marker value: DETACHED is what a node that is not attached yields in place
 * of its coordinates.
 */
package app.content;

public final class Defaults {
    public static final Object DETACHED = new Object();

    private Defaults() {
    }
}
