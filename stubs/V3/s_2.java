/*
 * Stand-in for Kotlin's kotlin.jvm.internal.Ref.IntRef under another build's mangled name: h is the
 * element, an int the parser and its helpers share and change. Ref.IntRef is final, so this is its
 * own.
 */
package V3;

public final class s_2 {
    public int h;
}
