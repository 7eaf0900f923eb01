/*
 * Stand-in for Compose's Saver under its mangled name: d is save, which turns a value into what is
 * kept for it in the saved state (b_2 is the SaverScope).
 */
package c0;

public interface j_2 {
    Object d(b_2 scope, Object value);
}
