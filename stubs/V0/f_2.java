/*
 * Stand-in for Compose's DeleteSurroundingTextInCodePointsCommand, one edit command (V0.g_2).
 */
package V0;

public final class f_2 implements g_2 {
}
