/*
 * Asks for the microphone for voice follow. request hands the answer to the callback as a
 * Boolean: at once when the permission is already granted, otherwise once the activity passes the
 * user's answer to onResult.
 */
package app.remote;

import android.app.Activity;

public final class PermissionRequest {
    public static final int REQUEST_CODE = 1701;

    public final Activity activity;
    // The callback waiting for the user's answer, if any.
    public V3.c_2 pending;

    public PermissionRequest(Activity activity) {
        this.activity = activity;
    }

    public final void request(V3.c_2 onResult) {
        // 0 is Android's granted result.
        if (this.activity.checkSelfPermission("android.permission.RECORD_AUDIO") == 0) {
            onResult.h(Boolean.TRUE);
            return;
        }
        this.pending = onResult;
        this.activity.requestPermissions(new String[]{"android.permission.RECORD_AUDIO"}, REQUEST_CODE);
    }

    public final void onResult(boolean granted) {
        V3.c_2 callback = this.pending;
        this.pending = null;
        if (callback != null) {
            callback.h(granted);
        }
    }
}
