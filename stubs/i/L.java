/*
 * Stand-in for an androidx.collection callback: a is handed a value.
 */
package i;

public interface L {
    void a(Object value);
}
