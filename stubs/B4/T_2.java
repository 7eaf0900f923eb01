/*
 * Stand-in for kotlinx.serialization's plugin helper functions under another build's mangled
 * name: the same functions as A4.T_2 (d createSimpleEnumSerializer, f
 * throwMissingFieldException), reached through this name.
 */
package B4;

public final class T_2 extends A4.T_2 {
    private T_2() {
    }
}
