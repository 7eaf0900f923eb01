/*
 * Keeps the activity together with the state source handed to ScriptRepository, for whoever asks
 * the repository for it through getStateHolder.
 */
package app.scripts;

import B4.Q_2;

import com.siggysoft.zalvalix.android.MainActivity;

public final class StateHolder {
    public final MainActivity activity;
    public final Q_2 source;

    public StateHolder(MainActivity activity, Q_2 source) {
        this.activity = activity;
        this.source = source;
    }
}
