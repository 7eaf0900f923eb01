/*
 * Stand-in for AndroidX's soft-keyboard helper over a window's decor view, handed to the insets
 * controllers.
 */
package p;

import android.view.View;

public final class a_2 {
    public final View a;

    public a_2(View view) {
        this.a = view;
    }
}
