/*
 * Stand-in for AndroidX's insets controller before API 30: works through the decor view's system
 * UI visibility flags.
 */
package q1;

import android.view.View;
import android.view.Window;

import N4.d_2;
import p.a_2;

public final class P_2 extends d_2 {
    public final Window window;
    public final a_2 helper;

    public P_2(Window window, a_2 helper) {
        this.window = window;
        this.helper = helper;
    }

    @Override
    public void a() {
        setFlags(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY, true);
    }

    @Override
    public void f() {
        setFlags(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION, true);
    }

    /**
     * Showing also clears the immersive-sticky flag, which AndroidX's show for system bars leaves
     * as it is.
     */
    @Override
    public void g() {
        setFlags(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY, false);
    }

    private void setFlags(int flags, boolean on) {
        View decor = this.helper.a;
        int current = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(on ? current | flags : current & ~flags);
    }
}
