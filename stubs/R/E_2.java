/*
 * Stand-in for Compose's DerivedState under its mangled name: a state worked out from other
 * states.
 */
package R;

public interface E_2 {
}
