/*
 * Stand-in for Material 3's TextField (TextFieldKt): TextField(value, onValueChange, modifier, enabled,
 * readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, prefix, suffix,
 * supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine,
 * maxLines, minLines, interactionSource, shape, colors); the last int is the defaults mask (bit 3
 * left to its default means enabled, bit 4 not read-only, bits 6 to 12 no label, placeholder,
 * icons, prefix, suffix or supporting text). It adds a "field" node (TextFieldNodes).
 */
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ScreenWidgets;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldKt {
    private TextFieldKt() {
    }

    public static void TextField(String value, Function1<?, ?> onValueChange, f0.r_2 modifier, boolean enabled,
            boolean readOnly, Q0.S_2 textStyle, Function2 label, Function2 placeholder, Function2 leadingIcon,
            Function2 trailingIcon, Function2 prefix, Function2 suffix, Function2 supportingText, boolean isError,
            Object visualTransformation, z.P_2 keyboardOptions, Object keyboardActions, boolean singleLine,
            int maxLines, int minLines, Object interactionSource, Object shape, Object colors, Composer composer,
            int changed, int changed1, int changed2, int defaults) {
        boolean isEnabled = ScreenWidgets.isDefault(defaults, 3) || enabled;
        boolean isReadOnly = !ScreenWidgets.isDefault(defaults, 4) && readOnly;
        TextFieldNodes.field(value, onValueChange, modifier, isEnabled, isReadOnly || !isEnabled,
                ScreenWidgets.isDefault(defaults, 6) ? null : label,
                ScreenWidgets.isDefault(defaults, 7) ? null : placeholder,
                ScreenWidgets.isDefault(defaults, 8) ? null : leadingIcon,
                ScreenWidgets.isDefault(defaults, 9) ? null : trailingIcon,
                ScreenWidgets.isDefault(defaults, 10) ? null : prefix,
                ScreenWidgets.isDefault(defaults, 11) ? null : suffix,
                ScreenWidgets.isDefault(defaults, 12) ? null : supportingText, composer);
    }
}
