/*
 * Returns the settings serializer by calling getValue on TextFormatting.serializerLazy.
 */
package app.prompter;

public final class SettingsCompanion {
    public final x4.a_2 serializer() {
        return (x4.a_2) ((G3.g_2) TextFormatting.serializerLazy).getValue();
    }
}
