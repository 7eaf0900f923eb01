/*
 * Asks for the microphone for voice follow. request hands the answer to the callback as a
 * Boolean: at once when the permission is already granted, otherwise once the activity's
 * permissionCallback gets the user's answer (ActivityListener kind 1).
 */
package app.remote;

import com.siggysoft.zalvalix.android.MainActivity;

public final class PermissionRequest {
    public static final int REQUEST_CODE = 1701;

    public final MainActivity activity;

    public PermissionRequest(MainActivity activity) {
        this.activity = activity;
    }

    public final void request(V3.c_2 onResult) {
        // 0 is Android's granted result.
        if (this.activity.checkSelfPermission("android.permission.RECORD_AUDIO") == 0) {
            onResult.h(Boolean.TRUE);
            return;
        }
        this.activity.permissionCallback = onResult::h;
        this.activity.requestPermissions(new String[]{"android.permission.RECORD_AUDIO"}, REQUEST_CODE);
    }
}
