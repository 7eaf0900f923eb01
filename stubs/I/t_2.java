/*
 * Stand-in for Compose's Saver made by Saver(save, restore): i_3 restores a value from what was
 * saved.
 */
package I;

public final class t_2 {
    public final U3.c_2 i_3;

    public t_2(U3.c_2 restore) {
        this.i_3 = restore;
    }

    /** The restore function (i_3) under another build's mangled name. */
    public U3.c_2 getJ() {
        return this.i_3;
    }
}
