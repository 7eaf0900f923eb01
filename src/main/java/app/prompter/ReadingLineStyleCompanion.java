/*
 * Returns the serializer held in ReadingLineStyle.serializerLazy by reading it through getValue.
 */
package app.prompter;

public final class ReadingLineStyleCompanion {
    public final x4.a_2 serializer() {
        return (x4.a_2) ((G3.g_2) ReadingLineStyle.serializerLazy).getValue();
    }
}
