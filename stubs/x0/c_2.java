/*
 * Stand-in for Compose's key input functions under one mangled name: a is Key(keyCode), c the
 * event's type (1 up, 2 down, 0 other) and e Modifier.onKeyEvent, whose handler the screen node
 * of the layout it is given to receives, so the view hands it the keys it is sent.
 */
package x0;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function1;

public final class c_2 {
    private c_2() {
    }

    public static long a(int keyCode) {
        return ((long) keyCode) << 32;
    }

    public static int c(KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                return 2;
            case KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }

    public static f0.r_2 e(f0.r_2 modifier, U3.c_2 onKeyEvent) {
        return modifier.d(new f0.r_2() {
            @Override
            public Function1<?, ?> keyAction() {
                return (Function1<Object, Object>) event -> onKeyEvent.j(new b_2((KeyEvent) event));
            }
        });
    }
}
