/*
 * Stand-in for Compose's Rect under the name the code uses.
 */
package app.geometry;

public final class Area {
}
