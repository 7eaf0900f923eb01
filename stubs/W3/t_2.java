/*
 * Stand-in for Kotlin's kotlin.jvm.internal.Ref.LongRef under its mangled name: h is the element,
 * a long a lambda captures and changes.
 */
package W3;

public final class t_2 {
    public long h;
}
