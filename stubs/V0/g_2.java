/*
 * Stand-in for Compose's EditCommand: one change a text input makes to a field's text.
 */
package V0;

public interface g_2 {
}
