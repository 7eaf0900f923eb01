/*
 * Stand-in for AndroidX's LifecycleOwner under its mangled name: the type an owner of a lifecycle
 * has (no member of it is called here).
 */
package androidx.lifecycle;

public interface u_2 {
}
