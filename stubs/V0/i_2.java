/*
 * Stand-in for Compose's FinishComposingTextCommand, one edit command (V0.g_2).
 */
package V0;

public final class i_2 implements g_2 {
}
