/*
 * Stand-in for Kotlin's CombinedContext under its mangled name: an element added to a context
 * (the element first, then the rest), with get and minusKey as Kotlin's CombinedContext has them.
 */
package L3;

public final class b_2 implements h_2 {
    public final f_2 element;
    public final h_2 left;

    public b_2(f_2 element, h_2 left) {
        this.element = element;
        this.left = left;
    }

    @Override
    public Object x(Object key) {
        Object found = this.element.x(key);
        return found != null ? found : this.left.x(key);
    }

    @Override
    public h_2 r(Object key) {
        if (this.element.x(key) != null) {
            return this.left;
        }
        h_2 newLeft = this.left.r(key);
        if (newLeft == this.left) {
            return this;
        }
        return newLeft == i_2.h ? this.element : new b_2(this.element, newLeft);
    }
}
