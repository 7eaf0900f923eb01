package app.prompter;

public final class MarkupSettingsCompanion {
    public final x4.a_2 serializer() {
        return MarkupSettingsSerializer.INSTANCE;
    }
}
