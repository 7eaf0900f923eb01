/*
 * How the prompter text lines up. The layouts map the constants, in declaration order, to left,
 * centre, right and justified text. lazySerializer holds the enum's serializer, built on first use.
 */
package app.prompter;

public enum TextAlign {
    Left,
    Center,
    Right,
    Justify;

    public static final CommandRuleSerializerProvider Companion = new CommandRuleSerializerProvider();
    public static final G3.Lazy lazySerializer = o2.w_2.b(G3.LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(12));
}
