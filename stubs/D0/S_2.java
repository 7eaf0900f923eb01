/*
 * Stand-in for Compose's MeasurePolicy under its mangled name. Plain: nothing is measured; a
 * policy only says which layout it belongs to.
 */
package D0;

public interface S_2 {
}
