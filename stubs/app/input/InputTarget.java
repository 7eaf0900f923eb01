/*
 * Stand-in for Compose's text input service under the name the code uses: view is the Android view
 * an input connection is opened on.
 */
package app.input;

import android.view.View;

public final class InputTarget {
    public final View view;

    public InputTarget(View view) {
        this.view = view;
    }
}
