/*
 * A group of one-argument lambdas, the kind picking which one runs on the captured value.
 * ScriptRepository takes one as its state source.
 */
package B4;

import app.prompter.ColorPreset;
import app.prompter.EndAction;
import app.prompter.FontFamily;
import app.prompter.LookSettings;
import app.prompter.ReadingLineStyle;
import app.prompter.ScrollMode;
import app.prompter.ScrollSettings;
import app.prompter.ScrollUnit;
import app.prompter.TextAlign;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each instance is one lambda frozen with its captured choice; h applies it to the settings value
 * it is given and returns a copy with one setting changed.
 */
public final class Q_2 implements V3.c_2 {
    /**
     * Picks the case in h; an unhandled kind fails only when h runs, not when the object is built.
     */
    public final int kind;
    /**
     * Its type must match the kind (ReadingLineStyle for 17, ColorPreset for 18, and so on), or
     * the cast in h fails.
     */
    public final Object captured;

    public Q_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object h(Object argument) {
        switch (this.kind) {
            // Settings copiers: the captured choice replaces one field of the look (17, 18, 22,
            // 23) or of the scroll settings (19, 20, 21); a set mask bit keeps the old value.
            case 17: {
                LookSettings look = (LookSettings) argument;
                // Rejects a null argument before copying; the same check opens every case.
                Intrinsics.checkNotNullParameter(look, "it");
                return LookSettings.copy$default(look, null, 0.0f, false, 0.0f, 0.0f, 0.0f, 0.0f, null, false, null, null, 0.0f, 0.0f, 0.0f, false, 0.0f, (ReadingLineStyle) this.captured, false, 0.0f, false, false, false, false, -67108865, 3);
            }
            case 18: {
                // A colour preset sets the text and the background colour together.
                LookSettings look = (LookSettings) argument;
                Intrinsics.checkNotNullParameter(look, "it");
                ColorPreset preset = (ColorPreset) this.captured;
                return LookSettings.copy$default(look, null, 0.0f, false, 0.0f, 0.0f, 0.0f, 0.0f, null, false, preset.text, preset.background, 0.0f, 0.0f, 0.0f, false, 0.0f, null, false, 0.0f, false, false, false, false, -3073, 3);
            }
            // 4091 is 0xFFB, where only bit 2 is clear, so only the third field, the scroll unit,
            // takes the captured value; the zeros and nulls in the other slots are placeholders
            // that the set bits discard.
            case 19: {
                ScrollSettings scroll = (ScrollSettings) argument;
                Intrinsics.checkNotNullParameter(scroll, "it");
                return ScrollSettings.copy$default(scroll, 0.0f, 0.0f, (ScrollUnit) this.captured, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0, null, null, 4091);
            }
            // 3583 is 0xDFF, with only bit 9 clear, so the tenth field, the end action, is
            // replaced.
            case 20: {
                ScrollSettings scroll = (ScrollSettings) argument;
                Intrinsics.checkNotNullParameter(scroll, "it");
                return ScrollSettings.copy$default(scroll, 0.0f, 0.0f, null, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0, (EndAction) this.captured, null, 3583);
            }
            // 3071 is 0xBFF, with only bit 10 clear, so the eleventh field, the scroll mode, is
            // replaced.
            case 21: {
                ScrollSettings scroll = (ScrollSettings) argument;
                Intrinsics.checkNotNullParameter(scroll, "it");
                return ScrollSettings.copy$default(scroll, 0.0f, 0.0f, null, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0, null, (ScrollMode) this.captured, 3071);
            }
            // -129 has every bit set but bit 7, so the eighth field, the text alignment, is the
            // one replaced.
            case 22: {
                LookSettings look = (LookSettings) argument;
                Intrinsics.checkNotNullParameter(look, "it");
                return LookSettings.copy$default(look, null, 0.0f, false, 0.0f, 0.0f, 0.0f, 0.0f, (TextAlign) this.captured, false, null, null, 0.0f, 0.0f, 0.0f, false, 0.0f, null, false, 0.0f, false, false, false, false, -129, 3);
            }
            // -2 clears only bit 0, so the first field, the font family, is replaced.
            case 23: {
                LookSettings look = (LookSettings) argument;
                Intrinsics.checkNotNullParameter(look, "it");
                return LookSettings.copy$default(look, (FontFamily) this.captured, 0.0f, false, 0.0f, 0.0f, 0.0f, 0.0f, null, false, null, null, 0.0f, 0.0f, 0.0f, false, 0.0f, null, false, 0.0f, false, false, false, false, -2, 3);
            }
            default:
                throw new IllegalArgumentException("no lambda of kind " + this.kind);
        }
    }
}
