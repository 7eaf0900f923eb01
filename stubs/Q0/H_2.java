/*
 * Stand-in for Compose's SpanStyle: the style of a run of text.
 */
package Q0;

public final class H_2 {
}
