/*
 * Stand-in for Compose's LegacyTextFieldState: the state of a text field that a text-field
 * wrapper (z.o_2.g) is given. Plain: nothing is laid out, so it holds nothing the stand-in reads.
 */
package K;

public final class T0_2 {
}
