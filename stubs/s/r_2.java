/*
 * Stand-in for Compose's BoxWithConstraintsScope under its mangled name: b is maxHeight and c
 * maxWidth, in dp.
 */
package s;

public interface r_2 {
    float b();

    float c();
}
