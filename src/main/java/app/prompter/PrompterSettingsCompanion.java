/*
 * Supplies the default visibility for each script segment kind and the serializer for
 * PrompterSettings. Direction text is dimmed, notes and comments are hidden, and every other
 * listed kind is shown.
 */
package app.prompter;

import app.collections.AliasSetFactory;
import app.lang.CharsetAlias;
import app.markup.SegmentKind;
import app.serialization.KSerializer;
import java.util.Map;

public final class PrompterSettingsCompanion {
    public static Map defaultFilters() {
        return AliasSetFactory.fromPairs(new CharsetAlias[]{new CharsetAlias(SegmentKind.Spoken, TextVisibility.Show), new CharsetAlias(SegmentKind.Direction, TextVisibility.Dim), new CharsetAlias(SegmentKind.Note, TextVisibility.Hide), new CharsetAlias(SegmentKind.Speaker, TextVisibility.Show), new CharsetAlias(SegmentKind.Heading, TextVisibility.Show), new CharsetAlias(SegmentKind.Parenthetical, TextVisibility.Show), new CharsetAlias(SegmentKind.Comment, TextVisibility.Hide)});
    }

    /**
     * Returns the shared serializer singleton, so no new serializer is created per call.
     */
    public final KSerializer serializer() {
        return PrompterSettingsSerializer.INSTANCE;
    }
}
