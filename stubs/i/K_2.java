/*
 * Stand-in for a Compose runtime listener under its mangled name: k is handed a value.
 */
package i;

public interface K_2 {
    void k(Object value);
}
