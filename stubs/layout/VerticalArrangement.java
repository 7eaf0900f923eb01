/*
 * Stand-in for Compose's Arrangement.Vertical under a readable name: the same arrangement as the
 * mangled s.g_2. Plain: nothing is placed.
 */
package layout;

public interface VerticalArrangement extends s.g_2 {
}
