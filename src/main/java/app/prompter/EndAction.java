/*
 * What the prompter does at the end of the script: stop there, or start again from the top.
 * cachedSerializer holds the enum's serializer, built on first use.
 */
package app.prompter;

public enum EndAction {
    Stop,
    Loop;

    public static final EntryCompanion Companion = new EntryCompanion();
    public static final G3.Lazy cachedSerializer = o2.w_2.b(G3.LazyThreadSafetyMode.PUBLICATION, new EnumSerializerFactory("com.siggysoft.zalvalix.ui.EndAction", values()));
}
