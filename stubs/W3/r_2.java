/*
 * Stand-in for Kotlin's kotlin.jvm.internal.Ref.FloatRef under its mangled name: h is element, a
 * local float that lambdas share.
 */
package W3;

public final class r_2 {
    public float h;
}
