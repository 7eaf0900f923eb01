/*
 * Stand-in for AndroidX's insets controller from API 35; it works as the API 30 one.
 */
package q1;

import android.view.Window;

import p.a_2;

public final class S_2 extends Q_2 {
    public S_2(Window window, a_2 helper) {
        super(window, helper);
    }
}
