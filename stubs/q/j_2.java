/*
 * Stand-in for a Compose node that is handed a q.k_2 value through b.
 */
package q;

public interface j_2 {
    void b(k_2 value);
}
