/*
 * Returns the value held by ScrollSettings.lazySerializer, cast to w4.a_2, on each call.
 */
package app.prompter;

public final class SerializerProviderC {
    public final w4.a_2 serializer() {
        return (w4.a_2) ((F3.g_2) ScrollSettings.lazySerializer).getValue();
    }
}
