/*
 * Stand-in for Compose's BuildDrawCacheParams: d is the size being drawn (packed), and the layout
 * direction.
 */
package j0;

public interface b_2 {
    long d();

    c1.m_2 getLayoutDirection();
}
