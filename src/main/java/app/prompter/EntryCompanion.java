/*
 * Returns the lazily held EndAction.cachedSerializer value, cast to x4.a_2.
 */
package app.prompter;

public final class EntryCompanion {
    public final x4.a_2 serializer() {
        return (x4.a_2) ((G3.g_2) EndAction.cachedSerializer).getValue();
    }
}
