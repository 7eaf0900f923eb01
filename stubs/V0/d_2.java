/*
 * Stand-in for Compose's DeleteAllCommand, one edit command (V0.g_2).
 */
package V0;

public final class d_2 implements g_2 {
}
