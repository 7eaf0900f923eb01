/*
 * Turns a new setting value from the UI into an edit of the editor's state. The kind chosen at
 * construction picks the field. Most kinds wrap the value in a SettingsCopyLambda,
 * FloatSettingUpdater or B4.Q_2 copier and pass it with the editor to SettingsDispatch.updateLook.
 * Kinds 0 and 1 go straight to the editor's updateSettings. Every call returns G3.A_2.a.
 */
package app.prompter;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsUpdater implements V3.c_2 {
    /**
     * Selects the branch in h; it is set once in the constructor and never changes.
     */
    public final int kind;
    public final PrompterViewModel editor;

    public SettingsUpdater(PrompterViewModel editor, int n) {
        this.kind = n;
        this.editor = editor;
    }

    @Override
    public final Object h(Object object) {
        // The cast in each branch is the only type check, so callers must pass the type the kind
        // expects, for example a Boolean for kind 13 or a Float for kind 7; any other type throws
        // ClassCastException.
        switch (this.kind) {
            // Any kind not listed, such as 14, lands here and edits the look field that
            // SettingsCopyLambda kind 9 handles.
            default: {
                boolean value = (Boolean)object;
                SettingsCopyLambda update = new SettingsCopyLambda(9, value);
                SettingsScreen.openPanel(this.editor, update);
                return G3.A_2.a;
            }
            case 13: {
                boolean value = (Boolean)object;
                SettingsCopyLambda update = new SettingsCopyLambda(7, value);
                SettingsScreen.openPanel(this.editor, update);
                return G3.A_2.a;
            }
            case 12: {
                boolean value = (Boolean)object;
                SettingsCopyLambda update = new SettingsCopyLambda(17, value);
                SettingsScreen.openPanel(this.editor, update);
                return G3.A_2.a;
            }
            case 11: {
                boolean value = (Boolean)object;
                SettingsCopyLambda update = new SettingsCopyLambda(4, value);
                SettingsScreen.openPanel(this.editor, update);
                return G3.A_2.a;
            }
            case 10: {
                boolean value = (Boolean)object;
                SettingsCopyLambda update = new SettingsCopyLambda(1, value);
                SettingsScreen.openPanel(this.editor, update);
                return G3.A_2.a;
            }
            case 9: {
                // Kinds 9, 8, 4 and 2 pass whole objects rather than primitives, running them
                // through Intrinsics.checkNotNullParameter before building the B4.Q_2 copier.
                ColorPreset parameter = (ColorPreset)object;
                Intrinsics.checkNotNullParameter(parameter, "p");
                B4.Q_2 update = new B4.Q_2(18, parameter);
                SettingsScreen.openPanel(this.editor, update);
                return G3.A_2.a;
            }
            case 8: {
                TextAlign appearance = (TextAlign)object;
                Intrinsics.checkNotNullParameter(appearance, "v");
                B4.Q_2 update = new B4.Q_2(22, appearance);
                SettingsScreen.openPanel(this.editor, update);
                return G3.A_2.a;
            }
            case 7: {
                // Unboxing a null Float here throws NullPointerException; the Boolean branches
                // behave the same way on null.
                float value = (Float)object;
                FloatSettingUpdater update = new FloatSettingUpdater(value, 7);
                SettingsScreen.openPanel(this.editor, update);
                return G3.A_2.a;
            }
            case 6: {
                boolean value = (Boolean)object;
                SettingsCopyLambda update = new SettingsCopyLambda(12, value);
                SettingsScreen.openPanel(this.editor, update);
                return G3.A_2.a;
            }
            case 5: {
                boolean value = (Boolean)object;
                SettingsCopyLambda update = new SettingsCopyLambda(15, value);
                SettingsScreen.openPanel(this.editor, update);
                return G3.A_2.a;
            }
            case 4: {
                FontFamily formatting = (FontFamily)object;
                Intrinsics.checkNotNullParameter(formatting, "v");
                B4.Q_2 update = new B4.Q_2(23, formatting);
                SettingsScreen.openPanel(this.editor, update);
                return G3.A_2.a;
            }
            case 3: {
                float value = (Float)object;
                // Kind 3 maps to float kind 6, which writes the value into two look fields at
                // once.
                FloatSettingUpdater update = new FloatSettingUpdater(value, 6);
                SettingsScreen.openPanel(this.editor, update);
                return G3.A_2.a;
            }
            case 2: {
                ReadingLineStyle option = (ReadingLineStyle)object;
                Intrinsics.checkNotNullParameter(option, "v");
                B4.Q_2 update = new B4.Q_2(17, option);
                SettingsScreen.openPanel(this.editor, update);
                return G3.A_2.a;
            }
            case 1: {
                boolean value = (Boolean)object;
                // Kinds 1 and 0 edit the whole PrompterSettings through updateSettings instead of
                // the look; kind 1 sets the markup flag that lambda kind 11 copies.
                SettingsCopyLambda update = new SettingsCopyLambda(11, value);
                this.editor.updateSettings(update);
                return G3.A_2.a;
            }
            case 0: 
        }
        boolean value = (Boolean)object;
        // Kind 0 reaches here after the switch falls through its empty case, and it sets the
        // markup flag of lambda kind 16.
        SettingsCopyLambda update = new SettingsCopyLambda(16, value);
        this.editor.updateSettings(update);
        return G3.A_2.a;
    }
}
