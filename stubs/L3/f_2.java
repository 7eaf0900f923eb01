/*
 * Stand-in for Kotlin's CoroutineContext.Element under its mangled name: a context of one element
 * under its key; get and minusKey as Kotlin's Element has them.
 */
package L3;

public interface f_2 extends h_2 {
    Object getKey();

    @Override
    default Object x(Object key) {
        return getKey() == key ? this : null;
    }

    @Override
    default h_2 r(Object key) {
        return getKey() == key ? i_2.h : this;
    }
}
