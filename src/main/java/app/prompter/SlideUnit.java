/*
 * What one slide holds in slide mode. Auto picks slide breaks when the script has any, else
 * sections when there are several, else paragraphs. cachedSerializer holds the enum's serializer,
 * built on first use.
 */
package app.prompter;

public enum SlideUnit {
    Auto,
    SlideBreaks,
    Sections,
    Paragraphs;

    public static final SlideUnitCompanion Companion = new SlideUnitCompanion();
    public static final G3.Lazy cachedSerializer = o2.w_2.b(G3.LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(10));

    public static final O3.b_2 ENTRIES = new O3.b_2(values());
}
