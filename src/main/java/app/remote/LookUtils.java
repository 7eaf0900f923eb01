/*
 * Helpers that turn the loose JSON of a remote look and script into prompter types. The lookups by
 * enum name scan the entries in order and yield the first match, with null or a fixed default when
 * none matches. toTextStyle decodes the JSON with the shared json instance, picks a font family
 * from the fontFamily text and scales the font size. readString and readBoolean give null instead
 * of failing for absent, non-primitive or null values.
 */
package app.remote;

import app.markup.SegmentKind;
import app.prompter.FontFamily;
import app.prompter.ScrollMode;
import app.prompter.LookSettings;

import C4.Json;
import C4.JsonNull;
import C4.JsonObject;
import C4.JsonPrimitive;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class LookUtils {
    /**
     * Shared decoder, used by toTextStyle and also read by RemoteContent.
     */
    public static final Json json = j2.a_2.a(new Q0.G_2(5));

    /**
     * Returns null when no MarkupKind name matches; RemoteContent relies on that null to skip
     * unknown keys.
     */
    public static SegmentKind findByName(String name) {
        O3.b_2 entries = SegmentKind.ENTRIES;
        entries.getClass();
        G3.r_2 iterator = new G3.r_2(4, entries);
        while (true) {
            Object candidate;
            if (iterator.hasNext()) {
                candidate = iterator.next();
                if (!kotlin.jvm.internal.Intrinsics.areEqual(((SegmentKind) candidate).name(), name)) {
                    continue;
                }
            } else {
                candidate = null;
            }
            return (SegmentKind) candidate;
        }
    }

    /**
     * A missing key, an object or an array gives null; primitives go through getBooleanOrNull.
     */
    public static Boolean readBoolean(JsonObject object, String key) {
        Object element = object.get(key);
        JsonPrimitive primitive;
        if (element instanceof JsonPrimitive) {
            primitive = (JsonPrimitive) element;
        } else {
            primitive = null;
        }
        if (primitive != null) {
            return C4.JsonElementKt.getBooleanOrNull(primitive);
        }
        return null;
    }

    public static LookSettings toTextStyle(RemoteLook remoteLook, float fontSize, float density) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(remoteLook, "r");
        JsonObject look = remoteLook.look;
        LookSettings textParagraphStyle;
        // Any decoding failure falls back to a default-constructed TextParagraphStyle, so a
        // malformed look still yields a style and the family and size below are still applied.
        try {
            textParagraphStyle = (LookSettings) LookUtils.json.decodeFromJsonElement(
                    (x4.a_2) LookSettings.Companion.serializer(), look);
        } catch (Exception e) {
            textParagraphStyle = new LookSettings();
        }
        String str = readString(look, "fontFamily");
        // A missing or null fontFamily is tested as an empty string. Locale.ROOT keeps lowercasing
        // independent of the device language, which matters because all the hints are lowercase
        // ASCII.
        String lowerCase = (str == null ? "" : str).toLowerCase(Locale.ROOT);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        List monoHints = H3.n_2.j(new String[]{"mono", "consol", "courier", "code", "menlo", "typewriter"});
        FontFamily fontFamily;
        // Order decides overlaps: mono hints are tried first, then "sans", then the serif hints,
        // with Sans as the final fallback. A name matching both a mono hint and "sans" therefore
        // ends up Mono.
        detect: {
            notMono: {
                if (!monoHints.isEmpty()) {
                    Iterator iterator = monoHints.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            break notMono;
                        }
                    } while (!kotlin.text.StringsKt.contains(lowerCase, (String) iterator.next(), false));
                    fontFamily = FontFamily.Mono;
                    break detect;
                }
            }
            if (kotlin.text.StringsKt.contains(lowerCase, "sans", false)) {
                fontFamily = FontFamily.Sans;
            } else {
                List serifHints = H3.n_2.j(new String[]{"serif", "times", "georgia", "garamond", "cambria", "palatino",
                        "baskerville", "book antiqua", "constantia"});
                notSerif: {
                    if (!serifHints.isEmpty()) {
                        Iterator iterator = serifHints.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break notSerif;
                            }
                        } while (!kotlin.text.StringsKt.contains(lowerCase, (String) iterator.next(), false));
                        fontFamily = FontFamily.Serif;
                        break detect;
                    }
                }
                fontFamily = FontFamily.Sans;
            }
        }
        // Only the family and the size are supplied. The size is a share of fontSize in density
        // units; for example, fontPct 5, fontSize 400 and density 2 give 5 / 100 * 400 / 2 = 10.
        return LookSettings.copy$default(textParagraphStyle, fontFamily, remoteLook.fontPct / 100.0F * fontSize / density,
                false, 0.0F, 0.0F, 0.0F, 0.0F, null, false, null, null, 0.0F, 0.0F, 0.0F, false, 0.0F, null, false, 0.0F,
                false, false, false, false, 2147483644, 0);
    }

    /**
     * Unlike findByName, an unknown name falls back to ScrollMode.Scroll instead of null.
     */
    public static ScrollMode parseScrollMode(String name) {
        O3.b_2 entries = ScrollMode.ENTRIES;
        entries.getClass();
        G3.r_2 iterator = new G3.r_2(4, entries);
        Object candidate;
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!kotlin.jvm.internal.Intrinsics.areEqual(((ScrollMode) candidate).name(), name));
        ScrollMode scrollMode = (ScrollMode) candidate;
        if (scrollMode == null) {
            return ScrollMode.Scroll;
        }
        return scrollMode;
    }

    /**
     * JsonNull, objects, arrays and missing keys give null; any other primitive gives its content
     * text, so numbers and booleans come back as strings.
     */
    public static String readString(JsonObject object, String key) {
        Object element = object.get(key);
        JsonPrimitive primitive;
        if (element instanceof JsonPrimitive) {
            primitive = (JsonPrimitive) element;
        } else {
            primitive = null;
        }
        if (primitive != null) {
            B4.B_2 descriptor = C4.JsonElementKt.a;
            if (primitive instanceof JsonNull) {
                return null;
            }
            return primitive.getContent();
        }
        return null;
    }
}
