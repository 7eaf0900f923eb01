/*
 * Returns the single LookSettingsSerializer.INSTANCE as a KSerializer on every serializer() call.
 */
package app.prompter;

import x4.KSerializer;

public final class LookSettingsSerializerHolder {
    public final KSerializer serializer() {
        return LookSettingsSerializer.INSTANCE;
    }
}
