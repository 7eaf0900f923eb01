/*
 * Returns the serializer held in ReadingLineStyle.serializerLazy, read through its getValue call.
 */
package app.prompter;

public final class MarkupSettingsSerializerProvider {
    public final x4.a_2 serializer() {
        return (x4.a_2) ((G3.g_2) ReadingLineStyle.serializerLazy).getValue();
    }
}
