/*
 * Stand-in for Kotlin's kotlin.collections.AbstractList under its mangled name: a read-only list
 * made of a size (getSize) and an element lookup (get). It is a real kotlin AbstractList.
 */
package H3;

public abstract class B_2 extends kotlin.collections.AbstractList<Object> {
}
