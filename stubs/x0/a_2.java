/*
 * Stand-in for Compose's Key under its mangled name: a key is its Android key code in the upper
 * 32 bits of a long. The constants are the keys the prompter's key handler names.
 */
package x0;

import android.view.KeyEvent;

public final class a_2 {
    public static final long e = c_2.a(KeyEvent.KEYCODE_DPAD_UP);
    public static final long f = c_2.a(KeyEvent.KEYCODE_DPAD_DOWN);
    public static final long g = c_2.a(KeyEvent.KEYCODE_DPAD_LEFT);
    public static final long h = c_2.a(KeyEvent.KEYCODE_DPAD_RIGHT);
    public static final long s = c_2.a(KeyEvent.KEYCODE_PLUS);
    public static final long t = c_2.a(KeyEvent.KEYCODE_MINUS);
    public static final long u = c_2.a(KeyEvent.KEYCODE_EQUALS);
    public static final long w = c_2.a(KeyEvent.KEYCODE_B);
    public static final long y = c_2.a(KeyEvent.KEYCODE_G);
    public static final long z = c_2.a(KeyEvent.KEYCODE_H);
    public static final long A = c_2.a(KeyEvent.KEYCODE_M);
    public static final long B = c_2.a(KeyEvent.KEYCODE_R);
    public static final long C = c_2.a(KeyEvent.KEYCODE_S);
    public static final long D = c_2.a(KeyEvent.KEYCODE_T);
    public static final long E = c_2.a(KeyEvent.KEYCODE_V);
    public static final long J = c_2.a(KeyEvent.KEYCODE_SPACE);
    public static final long K = c_2.a(KeyEvent.KEYCODE_ENTER);
    public static final long L = c_2.a(KeyEvent.KEYCODE_DEL);
    public static final long N = c_2.a(KeyEvent.KEYCODE_ESCAPE);
    public static final long O = c_2.a(KeyEvent.KEYCODE_MOVE_HOME);
    public static final long P = c_2.a(KeyEvent.KEYCODE_MOVE_END);
    public static final long V = c_2.a(KeyEvent.KEYCODE_PAGE_UP);
    public static final long W = c_2.a(KeyEvent.KEYCODE_PAGE_DOWN);
    public static final long X = c_2.a(KeyEvent.KEYCODE_NUMPAD_SUBTRACT);
    public static final long Y = c_2.a(KeyEvent.KEYCODE_NUMPAD_ADD);
    public static final long Z = c_2.a(KeyEvent.KEYCODE_NUMPAD_ENTER);
    public static final long a0 = c_2.a(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);

    public final long value;

    public a_2(long value) {
        this.value = value;
    }

    /** equals-impl0: whether two key values are the same key. */
    public static boolean a(long key, long other) {
        return key == other;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 && ((a_2) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }
}
