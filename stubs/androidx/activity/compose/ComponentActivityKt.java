/*
 * Stand-in for Compose's Activity.setContent: puts a ComposeView on the activity's screen and
 * composes the content in it.
 */
package androidx.activity.compose;

import android.app.Activity;

import androidx.compose.ui.platform.ComposeView;

import kotlin.jvm.functions.Function2;

public final class ComponentActivityKt {
    private ComponentActivityKt() {
    }

    public static void setContent(Activity activity, Function2 content) {
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        view.setContent(content);
    }
}
