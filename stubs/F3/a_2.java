/*
 * Stand-in for the injection library's Provider under its mangled name: get gives the instance.
 */
package F3;

public interface a_2 {
    Object get();
}
