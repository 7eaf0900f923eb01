/*
 * The screen node the stand-in's text fields (TextField, OutlinedTextField) share: a "field" node
 * whose value is the text, whose text is the modifier's label, and whose change hands the text
 * given to onValueChange (a read-only or disabled field takes none); its label, placeholder
 * (while the text is empty), icons, prefix, suffix and supporting text add their nodes under it.
 */
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ScreenNode;
import androidx.compose.ui.platform.ScreenWidgets;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

final class TextFieldNodes {
    private static final int LABEL_KEY = 1171370171;
    private static final int PLACEHOLDER_KEY = -1563013470;
    private static final int LEADING_ICON_KEY = 1418380232;
    private static final int TRAILING_ICON_KEY = -1244101826;
    private static final int PREFIX_KEY = 407036213;
    private static final int SUFFIX_KEY = 1101329589;
    private static final int SUPPORTING_TEXT_KEY = -683106218;

    private TextFieldNodes() {
    }

    @SuppressWarnings("unchecked")
    static void field(String value, Function1<?, ?> onValueChange, f0.r_2 modifier, boolean enabled, boolean readOnly,
            Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, Function2 prefix,
            Function2 suffix, Function2 supportingText, Composer composer) {
        Function1<Object, ?> onChange = (Function1<Object, ?>) onValueChange;
        ScreenNode field = ScreenWidgets.node(composer, "field", ScreenWidgets.label(modifier), value, enabled, null,
                readOnly ? null : (Function1<Object, Object>) text -> onChange.invoke(String.valueOf(text)));
        ScreenWidgets.content(composer, field, LABEL_KEY, label, null);
        ScreenWidgets.content(composer, field, PLACEHOLDER_KEY, value.isEmpty() ? placeholder : null, null);
        ScreenWidgets.content(composer, field, LEADING_ICON_KEY, leadingIcon, null);
        ScreenWidgets.content(composer, field, TRAILING_ICON_KEY, trailingIcon, null);
        ScreenWidgets.content(composer, field, PREFIX_KEY, prefix, null);
        ScreenWidgets.content(composer, field, SUFFIX_KEY, suffix, null);
        ScreenWidgets.content(composer, field, SUPPORTING_TEXT_KEY, supportingText, null);
    }
}
