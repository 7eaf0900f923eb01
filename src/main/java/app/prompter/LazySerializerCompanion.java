/*
 * Returns the serializer held in TextClassStyle.cachedSerializer by reading it through getValue.
 */
package app.prompter;

public final class LazySerializerCompanion {
    public final x4.a_2 serializer() {
        return (x4.a_2) ((G3.g_2) Visibility.cachedSerializer).getValue();
    }
}
