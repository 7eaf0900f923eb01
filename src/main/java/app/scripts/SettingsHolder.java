/*
 * What ScriptRepository.settingsHolder holds in its activity role: the phone's services for the
 * remote. PrompterViewModel hands it to the ZalvalixController it builds.
 */
package app.scripts;

import android.content.Context;

import app.phone.PhoneController;

public abstract class SettingsHolder extends PhoneController {
    public SettingsHolder(Context context) {
        super(context);
    }
}
