/*
 * Turns JSON-encoded style settings into prompter types. A shared lenient Json instance decodes a
 * style object into LookSettings. The font family is then guessed from the raw "fontFamily" text,
 * and the size is rescaled. Small helpers read optional string or boolean fields. They also
 * resolve enum names to ScrollMode or SegmentKind, with a fallback when nothing matches.
 */
package app.remote2;

import app.markup.SegmentKind;
import app.prompter.FontFamily;
import app.prompter.LookSettings;
import app.prompter.ScrollMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import serialization.JsonFactory;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Reads prompter settings that arrive as JSON.
 */
public abstract class StyleParser {
    /**
     * Built with ValueConverter kind 0, whose case turns on ignoreUnknownKeys and lenient parsing,
     * so extra or loosely quoted fields in incoming style objects do not make decoding fail.
     */
    public static final Json json = JsonFactory.create(new ValueConverter(0));

    /** Style command → LookSettings, with the font family guessed from its name and the text size scaled. */
    public static LookSettings parseTextStyle(StyleCommand r, float base, float maxLines) {
        LookSettings value;
        try {
            // Any decoding failure is swallowed and replaced by a default LookSettings, so a
            // malformed style still yields a usable result and the font and size below still
            // apply.
            value = json.decodeFromJsonElement(LookSettings.Companion.serializer(), r.style);
        } catch (Exception e) {
            value = new LookSettings();
        }

        // The family is read from the raw JSON, not from the decoded settings, so a free-form font
        // name like "Georgia" still maps to one of the known families.
        FontFamily ff = parseFontFamily(getString(r.style, "fontFamily"));

        // Text size is sizePercent/100 * base / maxLines; for example sizePercent 150, base 48 and
        // maxLines 3 give 1.5 * 48 / 3 = 24. A maxLines of 0 gives an infinite or NaN size.
        return LookSettings.copy(value, ff, r.sizePercent / 100.0F * base / maxLines, false, 0.0F, 0.0F, 0.0F, 0.0F, null, false, null, null, 0.0F, 0.0F, 0.0F, false, 0.0F, null, false, 0.0F, false, false, false, false, 2147483644, 0);
    }

    public static String getString(JsonObject obj, String key) {
        Object element = obj.get(key);
        // A missing key or a non-primitive value (object or array) yields null instead of
        // throwing.
        JsonPrimitive prim = (JsonPrimitive) (element instanceof JsonPrimitive ? element : null);
        return prim != null ? JsonElementKt.getContentOrNull(prim) : null;
    }

    /**
     * Returns null for a missing key, a non-primitive value, or a primitive that is not a boolean.
     */
    public static Boolean getBoolean(JsonObject obj, String key) {
        Object element = obj.get(key);
        JsonPrimitive prim = (JsonPrimitive) (element instanceof JsonPrimitive ? element : null);
        return prim != null ? JsonElementKt.getBooleanOrNull(prim) : null;
    }

    /**
     * Match order matters. Monospace hints are tried first, so "DejaVu Sans Mono" becomes Mono.
     * Then "sans" is tried before the serif hints, because "sans-serif" contains "serif" and must
     * stay Sans. Null, empty or unmatched names fall back to Sans.
     */
    private static FontFamily parseFontFamily(String value) {
        String lower = (value == null ? "" : value).toLowerCase(Locale.ROOT);

        List<String> monoHints = CollectionsKt.listOf("mono", "consol", "courier", "code", "menlo", "typewriter");
        if (!monoHints.isEmpty()) {
            Iterator<String> monoIterator = monoHints.iterator();

            while (monoIterator.hasNext()) {
                String hint = monoIterator.next();
                if (StringsKt.contains(lower, hint, false)) {
                    return FontFamily.Mono;
                }
            }
        }

        if (StringsKt.contains(lower, "sans", false)) {
            return FontFamily.Sans;
        }

        List<String> serifHints = CollectionsKt.listOf("serif", "times", "georgia", "garamond", "cambria", "palatino", "baskerville", "book antiqua", "constantia");
        if (!serifHints.isEmpty()) {
            Iterator<String> serifIterator = serifHints.iterator();

            while (serifIterator.hasNext()) {
                String hint = serifIterator.next();
                if (StringsKt.contains(lower, hint, false)) {
                    return FontFamily.Serif;
                }
            }
        }

        return FontFamily.Sans;
    }

    /**
     * Case-sensitive exact match on the enum constant name; null, unknown or differently cased
     * input gives Scroll.
     */
    public static ScrollMode parseScrollMode(String value) {
        for (ScrollMode mode : ScrollMode.getEntries()) {
            if (Intrinsics.areEqual(mode.name(), value)) return mode;
        }
        return ScrollMode.Scroll;
    }

    /**
     * Same exact-name lookup as parseScrollMode, but returns null rather than a default when
     * nothing matches.
     */
    public static SegmentKind findByName(String name) {
        for (SegmentKind k : SegmentKind.getEntries()) {
            if (Intrinsics.areEqual(k.name(), name)) return k;
        }
        return null;
    }
}
