/*
 * Stand-in for the library interface under its mangled name that a holder of one fixed value
 * implements: b gives the text told when something tries to replace that value.
 */
package u4;

public interface g_2 {
    String b();
}
