/*
 * Wraps one of two actions on a ScriptRepository's main activity as a Kotlin Function0, picked by
 * kind; the repository constructor passes a kind-0 task to o2.w_2.c and keeps what that returns as
 * primaryBuffer.
 */
package app.scripts;

import android.content.Context;

import com.siggysoft.zalvalix.android.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MainActivityTask implements Function0 {
    public final int kind;
    public final ScriptRepository owner;

    public MainActivityTask(ScriptRepository repo, int kind) {
        this.kind = kind;
        owner = repo;
    }

    // Kind 0 installs the app's assets and builds the asset-backed service; any other kind closes the app.
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    Context context = (MainActivity) this.owner.activity;
                    AssetService result = new AssetService();
                    // The AssetManager goes out through the static xml.M4_2.a, not to the
                    // AssetService constructor, so it is set only as a side effect of running this
                    // task.
                    xml.M4_2.a = context.getApplicationContext().getApplicationContext().getAssets();
                    return result;
                }
            default:
                ((MainActivity) this.owner.activity).finishAffinity();
                return Unit.INSTANCE;
        }
    }
}
