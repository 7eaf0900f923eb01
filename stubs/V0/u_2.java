/*
 * Stand-in for Compose's SetSelectionCommand, one edit command (V0.g_2).
 */
package V0;

public final class u_2 implements g_2 {
}
