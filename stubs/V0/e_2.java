/*
 * Stand-in for Compose's DeleteSurroundingTextCommand, one edit command (V0.g_2).
 */
package V0;

public final class e_2 implements g_2 {
}
