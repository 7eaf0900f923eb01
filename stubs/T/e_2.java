/*
 * Stand-in for Compose's MutableVector: h holds the elements, the first j of them in use; b adds
 * one at the end and k removes the one at an index.
 */
package T;

import java.util.Arrays;

public final class e_2 {
    public Object[] h = new Object[16];
    public int j;

    public void b(Object element) {
        if (this.j == this.h.length) {
            this.h = Arrays.copyOf(this.h, this.j * 2);
        }
        this.h[this.j++] = element;
    }

    public Object k(int index) {
        Object removed = this.h[index];
        System.arraycopy(this.h, index + 1, this.h, index, this.j - index - 1);
        this.h[--this.j] = null;
        return removed;
    }

    /** Removes the element (the first equal one), if it is there. */
    public boolean remove(Object element) {
        for (int index = 0; index < this.j; index++) {
            if (java.util.Objects.equals(this.h[index], element)) {
                k(index);
                return true;
            }
        }
        return false;
    }
}
