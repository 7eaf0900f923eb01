/*
 * Returns the single ScrollSettingsSerializer.INSTANCE as a KSerializer on every serializer()
 * call.
 */
package app.prompter;

import x4.KSerializer;

public final class ScrollSettingsCompanion {
    public final KSerializer serializer() {
        return ScrollSettingsSerializer.INSTANCE;
    }
}
