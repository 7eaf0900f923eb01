/*
 * Stand-in for Compose's Alignment.Horizontal under its mangled name. Plain: nothing is placed.
 */
package f0;

public interface h_2 {
}
