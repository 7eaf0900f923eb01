/*
 * Stand-in for Compose's MeasurePolicy under a readable name: the same policy as the mangled
 * D0.S_2. Plain: nothing is measured.
 */
package layout;

public interface MeasurePolicy extends D0.S_2 {
}
