/*
 * Stand-in for Kotlin's kotlin.jvm.internal.Ref.ObjectRef under another build's mangled name: i is
 * the element the parser and its helpers share and change; it starts null. Ref.ObjectRef is final,
 * so this is its own; the caller passes an int that the element does not take.
 */
package V3;

public final class u_2 {
    public Object i;

    public u_2(int unused) {
    }
}
