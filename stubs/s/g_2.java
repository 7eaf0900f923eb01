/*
 * Stand-in for Compose's Arrangement.Vertical under its mangled name. Plain: nothing is placed.
 */
package s;

public interface g_2 {
}
