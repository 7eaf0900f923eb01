/*
 * Stand-in for Compose's Arrangement.Horizontal under its mangled name. Plain: nothing is placed.
 */
package s;

public interface e_2 {
}
