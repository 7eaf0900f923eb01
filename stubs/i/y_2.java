/*
 * Stand-in for androidx.collection's MutableIntList: the ints are the first b entries of a; c
 * reads one by index.
 */
package i;

public final class y_2 {
    public int[] a;
    public int b;

    public y_2(int initialCapacity) {
        this.a = new int[initialCapacity];
    }

    public int c(int index) {
        if (index < 0 || index >= this.b) {
            j.a_2.d("Index " + index + " must be in 0.." + (this.b - 1));
        }
        return this.a[index];
    }
}
