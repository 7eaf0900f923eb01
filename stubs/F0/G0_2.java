/*
 * Stand-in for Compose's TraversableNode: a modifier node found by its traverse key.
 */
package F0;

public interface G0_2 {
}
