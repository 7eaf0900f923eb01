/*
 * Delivers an activity result to MainActivity, with kind choosing how. Kind 0 takes a picked Uri
 * and hands the imported file to the repository's pending pick callback. Every other kind takes a
 * Boolean grant and hands it to the pending permission callback. Both callbacks are one-shot: each
 * is cleared as it is used.
 */
package app.remote;

import app.prompter.NamedFile;

import android.net.Uri;

import com.siggysoft.zalvalix.android.MainActivity;

import app.scripts.ScriptRepository;

import app.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.results.ResultCallback;

public final class ActivityListener implements ResultCallback {
    public final MainActivity activity;
    public final int kind;

    @Override
    public final void onResult(Object result) {
        MainActivity activity = this.activity;
        switch (this.kind) {
            default:
                Boolean granted = (Boolean) result;
                boolean isGranted = granted;
                Function1 permission = activity.permissionCallback;
                if (permission != null) {
                    permission.invoke(granted);
                }

                // Cleared even when it was already null, so a later grant cannot reach a stale
                // callback.
                activity.permissionCallback = null;
                break;
            case 0:
                Uri uri = (Uri) result;
                ScriptRepository script = activity.repository;

                if (script != null) {
                    V3.c_2 callback = script.onFilePicked;
                    if (callback != null) {
                        // Cleared before the file is read, so the callback fires at most once; a
                        // null Uri hands it null instead of a file.
                        script.onFilePicked = null;
                        NamedFile file = null;
                        if (uri != null) {
                            file = script.readImportedFile(uri);
                        }

                        callback.h(file);
                    }

                    return;
                } else {
                    // A repository that was never set is reported as an uninitialized property
                    // named platform.
                    Intrinsics.throwUninitializedPropertyAccessException("platform");
                    throw null;
                }
        }
    }

    public ActivityListener(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
