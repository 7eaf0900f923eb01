/*
 * Stand-in for AndroidX's insets controller from API 30: works through the window's
 * WindowInsetsController.
 */
package q1;

import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import N4.d_2;
import p.a_2;

public class Q_2 extends d_2 {
    public final Window window;
    public final a_2 helper;

    public Q_2(Window window, a_2 helper) {
        this.window = window;
        this.helper = helper;
    }

    @Override
    public void a() {
        this.window.getInsetsController().setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    @Override
    public void f() {
        this.window.getInsetsController().hide(WindowInsets.Type.systemBars());
    }

    @Override
    public void g() {
        this.window.getInsetsController().show(WindowInsets.Type.systemBars());
    }
}
