/*
 * Stand-in for Compose's semantics property setters (SemanticsPropertiesKt): setContentDescription
 * sets the contentDescription (the label a widget's screen node shows).
 */
package androidx.compose.ui.semantics;

public final class SemanticsPropertiesKt {
    private SemanticsPropertiesKt() {
    }

    public static void setContentDescription(N0.w_2 receiver, String value) {
        receiver.a(SemanticsElement.CONTENT_DESCRIPTION, value);
    }
}
