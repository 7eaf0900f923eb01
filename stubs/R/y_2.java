/*
 * Stand-in for a Compose runtime object that records a value read in a snapshot: A is handed the
 * value read.
 */
package R;

public interface y_2 {
    void A(Object value);
}
