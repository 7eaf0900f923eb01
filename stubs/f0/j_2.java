/*
 * Stand-in for Compose's Alignment (in two dimensions) under its mangled name. Plain: nothing is
 * placed, so it only names where content would go.
 */
package f0;

public interface j_2 {
}
