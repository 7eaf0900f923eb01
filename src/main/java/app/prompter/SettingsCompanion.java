/*
 * Returns the settings serializer by calling getValue on FontFamily.serializerLazy.
 */
package app.prompter;

public final class SettingsCompanion {
    public final x4.a_2 serializer() {
        return (x4.a_2) ((G3.g_2) FontFamily.serializerLazy).getValue();
    }
}
