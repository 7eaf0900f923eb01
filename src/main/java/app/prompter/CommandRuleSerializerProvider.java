/*
 * Returns the value held by TextAlign.lazySerializer, cast to w4.a_2, on each call.
 */
package app.prompter;

public final class CommandRuleSerializerProvider {
    public final w4.a_2 serializer() {
        return (w4.a_2) ((F3.g_2) TextAlign.lazySerializer).getValue();
    }
}
