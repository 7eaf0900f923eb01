/*
 * Stand-in for Compose text's savers (SaversKt): a for annotated ranges, h for span styles, v for
 * text units, x for offsets. Plain: a value is saved as itself, so each restore hands back what it
 * is given.
 */
package Q0;

import I.t_2;

public final class E_2 {
    public static final t_2 a = new t_2(saved -> saved);
    public static final t_2 h = new t_2(saved -> saved);
    public static final ValueClassSaver v = new ValueClassSaver(saved -> saved);
    public static final ValueClassSaver x = new ValueClassSaver(saved -> saved);

    private E_2() {
    }

    /** save(value, saver, scope): the value as saved, itself here, or false for null. */
    public static Object a(Object value, t_2 saver, c0.b_2 scope) {
        return value != null ? value : Boolean.FALSE;
    }

    /** The saver of a value class (NonNullValueClassSaver): i restores the value. */
    public static final class ValueClassSaver {
        public final U3.c_2 i;

        ValueClassSaver(U3.c_2 restore) {
            this.i = restore;
        }
    }
}
