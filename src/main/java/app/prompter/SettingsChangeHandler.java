/*
 * One callback class serves kinds 0 through 28 plus a default, and the kind number given at
 * construction decides what h does. h casts its single argument to the type that kind expects and
 * forwards it to the view model. It usually wraps the value in an updater object passed to
 * SettingsScreen.openSheet, openPanel or openDialog, but some kinds call updateSettings or the
 * platform directly. An argument of the wrong type for the kind fails at the cast. Every branch
 * returns the same object, so callers get only the side effect.
 */
package app.prompter;

import app.remote.TextReport;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SettingsChangeHandler implements V3.c_2 {
    /**
     * Selects the branch in h. Any value outside 0 to 28 takes the default branch, which expects a
     * Boolean.
     */
    public final int kind;
    public final PrompterViewModel viewModel;

    public SettingsChangeHandler(PrompterViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object h(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                // Kind 0 treats the string as a URL and passes it to the platform unchanged.
                this.viewModel.platform.openUrl(str);
                return G3.A_2.a;
            case 1:
                NamedFile pickedFile = (NamedFile) obj;
                Intrinsics.checkNotNullParameter(pickedFile, "it");
                PrompterViewModel prompterViewModel = this.viewModel;
                prompterViewModel.getClass();
                // The dialog flag is set before the ScriptImporter is handed to the view model's
                // scope, so the flag is already true when the import is scheduled.
                prompterViewModel.busy.setValue(true);
                BuildersKt.launch(prompterViewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScriptImporter(null, prompterViewModel, pickedFile));
                return G3.A_2.a;
            case 2:
                NamedFile pickedFile2 = (NamedFile) obj;
                // Kind 2 runs the same import as kind 1 but accepts a null pick. A null leaves
                // both the dialog flag and the scope untouched.
                if (pickedFile2 != null) {
                    PrompterViewModel prompterViewModel2 = this.viewModel;
                    prompterViewModel2.getClass();
                    prompterViewModel2.busy.setValue(true);
                    BuildersKt.launch(prompterViewModel2.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScriptImporter(null, prompterViewModel2, pickedFile2));
                }
                return G3.A_2.a;
            case 3:
                String action = (String) obj;
                Intrinsics.checkNotNullParameter(action, "action");
                // Kinds 3, 4 and 5 wrap the text in a TextReport with codes 4, 3 and 5
                // respectively. All three route it through PrompterScreens.onCommandsTapped, so
                // they take the same path as a tapped command.
                PrompterScreens.onCommandsTapped(this.viewModel, new TextReport(action, 4));
                return G3.A_2.a;
            case 4:
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "t");
                PrompterScreens.onCommandsTapped(this.viewModel, new TextReport(text, 3));
                return G3.A_2.a;
            case 5:
                String text2 = (String) obj;
                Intrinsics.checkNotNullParameter(text2, "t");
                PrompterScreens.onCommandsTapped(this.viewModel, new TextReport(text2, 5));
                return G3.A_2.a;
            case 6:
                ScrollMode scrollMode = (ScrollMode) obj;
                Intrinsics.checkNotNullParameter(scrollMode, "v");
                PrompterViewModel prompterViewModel3 = this.viewModel;
                // The enum-valued kinds 6, 8 and 14 use B4.Q_2, each with its own selector number:
                // 21 for the scroll mode, 19 for the scroll unit and 20 for the end action. All
                // three go through openSheet.
                SettingsScreen.openSheet(prompterViewModel3, new B4.Q_2(21, scrollMode));
                return G3.A_2.a;
            case 7:
                PrompterViewModel prompterViewModel4 = this.viewModel;
                // The float-valued kinds differ only in the selector given to FloatSettingUpdater
                // and in which SettingsScreen entry they use. For example, kind 7 sends the float
                // with selector 12 to openPanel, while kind 9 sends it with selector 4 to
                // openSheet. Reusing a selector number for a new kind would make two controls
                // change the same thing.
                SettingsScreen.openPanel(prompterViewModel4, new FloatSettingUpdater(((Float) obj).floatValue(), 12));
                return G3.A_2.a;
            case 8:
                ScrollUnit scrollUnit = (ScrollUnit) obj;
                Intrinsics.checkNotNullParameter(scrollUnit, "v");
                PrompterViewModel prompterViewModel5 = this.viewModel;
                SettingsScreen.openSheet(prompterViewModel5, new B4.Q_2(19, scrollUnit));
                return G3.A_2.a;
            case 9:
                PrompterViewModel prompterViewModel6 = this.viewModel;
                SettingsScreen.openSheet(prompterViewModel6, new FloatSettingUpdater(((Float) obj).floatValue(), 4));
                return G3.A_2.a;
            case 10:
                PrompterViewModel prompterViewModel7 = this.viewModel;
                SettingsScreen.openSheet(prompterViewModel7, new FloatSettingUpdater(((Float) obj).floatValue(), 11));
                return G3.A_2.a;
            case 11:
                PrompterViewModel prompterViewModel8 = this.viewModel;
                SettingsScreen.openSheet(prompterViewModel8, new FloatSettingUpdater(((Float) obj).floatValue(), 8));
                return G3.A_2.a;
            case 12:
                PrompterViewModel prompterViewModel9 = this.viewModel;
                SettingsScreen.openSheet(prompterViewModel9, new FloatSettingUpdater(((Float) obj).floatValue(), 9));
                return G3.A_2.a;
            case 13:
                PrompterViewModel prompterViewModel10 = this.viewModel;
                // Kinds 9 to 13 all use openSheet, with selectors 4, 11, 8, 9 and 3.
                SettingsScreen.openSheet(prompterViewModel10, new FloatSettingUpdater(((Float) obj).floatValue(), 3));
                return G3.A_2.a;
            case 14:
                EndAction endAction = (EndAction) obj;
                Intrinsics.checkNotNullParameter(endAction, "v");
                PrompterViewModel prompterViewModel11 = this.viewModel;
                SettingsScreen.openSheet(prompterViewModel11, new B4.Q_2(20, endAction));
                return G3.A_2.a;
            case 15:
                PrompterViewModel prompterViewModel12 = this.viewModel;
                // The boolean kinds build a SettingsCopyLambda with a selector. Kinds 15, 20, 21,
                // 22 and 23 go through openDialog with selectors 0, 14, 2, 10 and 5.
                SettingsScreen.openDialog(prompterViewModel12, new SettingsCopyLambda(0, ((Boolean) obj).booleanValue()));
                return G3.A_2.a;
            case 16:
                PrompterViewModel prompterViewModel13 = this.viewModel;
                SettingsScreen.openPanel(prompterViewModel13, new FloatSettingUpdater(((Float) obj).floatValue(), 2));
                return G3.A_2.a;
            case 17:
                PrompterViewModel prompterViewModel14 = this.viewModel;
                // Kinds 17 and 18 send floats through openDialog rather than a sheet, with
                // selectors 1 and 5. Kinds 16, 19 and 28 use openPanel with selectors 2, 0 and 10.
                SettingsScreen.openDialog(prompterViewModel14, new FloatSettingUpdater(((Float) obj).floatValue(), 1));
                return G3.A_2.a;
            case 18:
                PrompterViewModel prompterViewModel15 = this.viewModel;
                SettingsScreen.openDialog(prompterViewModel15, new FloatSettingUpdater(((Float) obj).floatValue(), 5));
                return G3.A_2.a;
            case 19:
                PrompterViewModel prompterViewModel16 = this.viewModel;
                SettingsScreen.openPanel(prompterViewModel16, new FloatSettingUpdater(((Float) obj).floatValue(), 0));
                return G3.A_2.a;
            case 20:
                PrompterViewModel prompterViewModel17 = this.viewModel;
                SettingsScreen.openDialog(prompterViewModel17, new SettingsCopyLambda(14, ((Boolean) obj).booleanValue()));
                return G3.A_2.a;
            case 21:
                PrompterViewModel prompterViewModel18 = this.viewModel;
                SettingsScreen.openDialog(prompterViewModel18, new SettingsCopyLambda(2, ((Boolean) obj).booleanValue()));
                return G3.A_2.a;
            case 22:
                PrompterViewModel prompterViewModel19 = this.viewModel;
                SettingsScreen.openDialog(prompterViewModel19, new SettingsCopyLambda(10, ((Boolean) obj).booleanValue()));
                return G3.A_2.a;
            case 23:
                PrompterViewModel prompterViewModel20 = this.viewModel;
                SettingsScreen.openDialog(prompterViewModel20, new SettingsCopyLambda(5, ((Boolean) obj).booleanValue()));
                return G3.A_2.a;
            case 24:
                PrompterViewModel prompterViewModel21 = this.viewModel;
                // Kinds 24, 26 and the default skip the SettingsScreen helpers and call
                // updateSettings directly, with selectors 6, 13 and 8.
                prompterViewModel21.updateSettings(new SettingsCopyLambda(6, ((Boolean) obj).booleanValue()));
                return G3.A_2.a;
            case 25:
                PrompterViewModel prompterViewModel22 = this.viewModel;
                // Kind 25 is the only boolean kind routed through openPanel, with selector 3.
                SettingsScreen.openPanel(prompterViewModel22, new SettingsCopyLambda(3, ((Boolean) obj).booleanValue()));
                return G3.A_2.a;
            case 26:
                PrompterViewModel prompterViewModel23 = this.viewModel;
                prompterViewModel23.updateSettings(new SettingsCopyLambda(13, ((Boolean) obj).booleanValue()));
                return G3.A_2.a;
            case 27:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                PrompterViewModel prompterViewModel24 = this.viewModel;
                // Kind 27 updates the settings inline instead of through updateSettings. It copies
                // the current settings with only the boolean argument supplied, writes the copy
                // into settingsState, then reads the settings back and stores their JSON under the
                // key settings.
                PrompterSettings current = prompterViewModel24.getSettings();
                Intrinsics.checkNotNullParameter(current, "it");
                // booleanValue sits in the seventh value position of copy$default and every other
                // value is null. The final argument, 1919, must stay paired with that layout.
                prompterViewModel24.settingsState.setValue(PrompterSettings.copy(current, null, null, null, null, null, null, booleanValue, null, null, 1919));
                PrompterSettings settings = prompterViewModel24.getSettings();
                settings.getClass();
                // The stored JSON is built from what getSettings returns after the write, encoded
                // with the serializer from PrompterSettings.Companion. Persisting therefore
                // happens on every toggle of this kind.
                prompterViewModel24.platform.savePreference("settings", PrompterSettings.serializer.c((x4.a_2) PrompterSettings.Companion.serializer(), settings));
                return G3.A_2.a;
            case 28:
                PrompterViewModel prompterViewModel25 = this.viewModel;
                SettingsScreen.openPanel(prompterViewModel25, new FloatSettingUpdater(((Float) obj).floatValue(), 10));
                return G3.A_2.a;
            default:
                PrompterViewModel prompterViewModel26 = this.viewModel;
                prompterViewModel26.updateSettings(new SettingsCopyLambda(8, ((Boolean) obj).booleanValue()));
                return G3.A_2.a;
        }
    }
}
