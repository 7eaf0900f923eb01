/*
 * How the reading line is marked on the prompter: arrows at the edges, a line across, or a band.
 * serializerLazy holds the enum's serializer, built on first use.
 */
package app.prompter;

public enum ReadingLineStyle {
    Arrows,
    Line,
    Band;

    public static final MarkupSettingsSerializerProvider Companion = new MarkupSettingsSerializerProvider();
    public static final G3.Lazy serializerLazy = o2.w_2.b(G3.LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(2));
}
