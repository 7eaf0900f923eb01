/*
 * Stand-in for the injection library's Provider under another build's mangled name (F3.a_2 in
 * this one): get gives the instance. It is an F3.a_2, so providers pass between callers of both.
 */
package E3;

public interface a_2 extends F3.a_2 {
}
