/*
 * Returns the serializer held in SlideUnit.cachedSerializer by reading it through getValue.
 */
package app.prompter;

public final class SlideUnitCompanion {
    public final x4.a_2 serializer() {
        return (x4.a_2) ((G3.g_2) SlideUnit.cachedSerializer).getValue();
    }
}
