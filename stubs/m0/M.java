/*
 * Stand-in for Compose's Shape under this build's mangled name: a gives the outline (m0.y_2) for a
 * size (packed), a layout direction and a density.
 */
package m0;

public interface M {
    y_2 a(long size, c1.m_2 layoutDirection, c1.c_2 density);
}
