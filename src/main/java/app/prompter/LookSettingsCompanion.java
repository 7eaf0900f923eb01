/*
 * Gives callers the one shared LookSettingsSerializer instance instead of creating a new one.
 */
package app.prompter;

public final class LookSettingsCompanion {
    public final w4.a_2 serializer() {
        return LookSettingsSerializer.INSTANCE;
    }
}
