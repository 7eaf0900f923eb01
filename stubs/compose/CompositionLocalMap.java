/*
 * Stand-in for Compose's CompositionLocalMap under a readable name: the composition locals in
 * force where a layout node is made. R.n0_2 is one.
 */
package compose;

public interface CompositionLocalMap {
}
