/*
 * Stand-in for Compose's EditProcessor: the text-input state edit commands (V0.g_2) apply to.
 */
package V2;

public final class B_2 {
}
