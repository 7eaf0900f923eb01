/*
 * Stand-in for Compose's Alignment.Vertical under its mangled name. Plain: nothing is placed.
 */
package f0;

public interface i_2 {
}
