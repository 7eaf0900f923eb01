/*
 * Stand-in for Compose's LayoutCoordinates under its mangled name: where a laid-out element sits.
 * Plain: nothing is laid out, so it offers nothing to read.
 */
package D0;

public interface u_2 {
}
