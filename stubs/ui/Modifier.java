/*
 * Stand-in for Compose's Modifier under the readable name one build of the code uses: the same
 * modifier as the mangled f0.r_2 (every ui.Modifier is one), so a chain passes between callers of
 * both.
 */
package ui;

public interface Modifier extends f0.r_2 {
}
