/*
 * Stand-in for Compose's MeasureResult under its mangled name: what a measure block gives back.
 * Plain: nothing is measured.
 */
package D0;

public interface T_2 {
}
