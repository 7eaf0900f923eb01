/*
 * The unit the scroll speed is set in: a level from 1 to 100, or words a minute. lazySerializer
 * holds the enum's serializer, built on first use.
 */
package app.prompter;

public enum ScrollUnit {
    Level,
    WordsPerMinute;

    public static final SerializerProviderB Companion = new SerializerProviderB();
    public static final G3.Lazy lazySerializer = o2.w_2.b(G3.LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(11));
}
