/*
 * The SettingsHolder ScriptRepository builds over its activity and returns from getSettings.
 */
package app.scripts;

import com.siggysoft.zalvalix.android.MainActivity;

public final class SettingsStore extends SettingsHolder {
    public SettingsStore(MainActivity activity) {
        super(activity);
    }
}
