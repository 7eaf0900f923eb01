/*
 * Stand-in for Compose's Composition under its mangled name: what a composition change is
 * handed.
 */
package R;

public interface u_2 {
}
