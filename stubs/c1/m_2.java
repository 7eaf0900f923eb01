/*
 * Stand-in for Compose's LayoutDirection.
 */
package c1;

public enum m_2 {
    Ltr,
    Rtl
}
