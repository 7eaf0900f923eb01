/*
 * Stand-in for Compose's SpanStyle under another build's mangled name (Q0.H_2 in the other): the
 * style of a run of text.
 */
package Q0;

public final class I_2 {
}
