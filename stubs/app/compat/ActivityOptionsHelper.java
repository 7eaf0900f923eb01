/*
 * Stand-in for Compose's API 34 helper that prepares the ActivityOptions a text-classification
 * action's PendingIntent is sent with: prepare lets the intent start its activity from the
 * background, as the sender allows.
 */
package app.compat;

import android.app.ActivityOptions;

public final class ActivityOptionsHelper {
    private ActivityOptionsHelper() {
    }

    public static ActivityOptions prepare(ActivityOptions options) {
        return options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }
}
