/*
 * Stand-in for Compose's text input session under the name the code uses: view is the Android view
 * that text input goes through.
 */
package app.input;

import android.view.View;

public final class InputSession {
    public final View view;

    public InputSession(View view) {
        this.view = view;
    }
}
