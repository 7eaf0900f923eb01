/*
 * How the prompter moves through the script: scrolling, one slide at a time, or following the
 * voice. cachedSerializer holds the enum's serializer, built on first use.
 */
package app.prompter;

public enum ScrollMode {
    Scroll,
    Slides,
    Voice;

    public static final VersionEntryCompanion Companion = new VersionEntryCompanion();
    public static final G3.Lazy cachedSerializer = o2.w_2.b(G3.LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(3));

    public static final O3.b_2 ENTRIES = new O3.b_2(values());
}
