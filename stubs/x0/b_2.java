/*
 * Stand-in for Compose's KeyEvent under its mangled name: it wraps the Android KeyEvent (a).
 */
package x0;

import android.view.KeyEvent;

public final class b_2 {
    public final KeyEvent a;

    public b_2(KeyEvent a) {
        this.a = a;
    }
}
