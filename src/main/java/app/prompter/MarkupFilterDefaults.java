/*
 * Builds the default visibility for each markup kind and returns the settings serializer. The
 * serializer compares the filters against these defaults to decide whether to write them.
 */
package app.prompter;

import app.markup.SegmentKind;

import java.util.Map;

public final class MarkupFilterDefaults {
    public static Map defaultFilters() {
        // Spoken, speaker, heading and parenthetical text are shown, directions are dimmed, and
        // notes and comments are hidden. A new map is built on every call.
        return H3.z_2.g(new G3.j_2[]{new G3.j_2(SegmentKind.Spoken, Visibility.Show), new G3.j_2(SegmentKind.Direction, Visibility.Dim), new G3.j_2(SegmentKind.Note, Visibility.Hide), new G3.j_2(SegmentKind.Speaker, Visibility.Show), new G3.j_2(SegmentKind.Heading, Visibility.Show), new G3.j_2(SegmentKind.Parenthetical, Visibility.Show), new G3.j_2(SegmentKind.Comment, Visibility.Hide)});
    }

    public final x4.a_2 serializer() {
        return PrompterSettingsSerializer.INSTANCE;
    }
}
