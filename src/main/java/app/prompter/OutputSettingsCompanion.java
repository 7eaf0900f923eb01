/*
 * Returns the same OutputSettingsSerializer instance on every call.
 */
package app.prompter;

public final class OutputSettingsCompanion {
    public final w4.a_2 serializer() {
        return OutputSettingsSerializer.INSTANCE;
    }
}
