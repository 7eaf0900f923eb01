/*
 * Stand-in for androidx.collection's MutableObjectIntMap, in its open-addressing layout: a holds
 * one metadata byte per slot, eight to a word (below 128 while the slot is taken), b the keys and
 * c the values of the slots; f frees a slot.
 */
package i;

import java.util.Arrays;

public final class F_2 {
    private static final long EMPTY_GROUP = 0x8080808080808080L;
    private static final long DELETED = 0xFEL;

    public long[] a;
    public Object[] b;
    public int[] c;

    public F_2(int capacity) {
        this.a = new long[capacity / 8 + 1];
        Arrays.fill(this.a, EMPTY_GROUP);
        this.b = new Object[capacity];
        this.c = new int[capacity];
    }

    public void f(int index) {
        int shift = (index & 7) << 3;
        this.a[index >> 3] = (this.a[index >> 3] & ~(0xFFL << shift)) | (DELETED << shift);
        this.b[index] = null;
    }
}
