/*
 * Stand-in for Compose's SetComposingRegionCommand, one edit command (V0.g_2).
 */
package V0;

public final class s_2 implements g_2 {
}
