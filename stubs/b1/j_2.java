/*
 * Stand-in for Compose's ResolvedTextDirection: the direction a piece of text runs in.
 */
package b1;

public enum j_2 {
    Ltr,
    Rtl
}
