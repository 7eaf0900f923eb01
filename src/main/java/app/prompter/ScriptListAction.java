/*
 * The action of a button on the script list or over it, chosen by kind. Kind 0 is the what's-new
 * dialog's "Full version history": the version is marked seen in the repository (which closes the
 * dialog) and the version history goes on top of the back stack. Kind 1 is the delete question's
 * "Delete": the named script's file goes from the repository's folder, its saved reading position
 * from the settings, the list is read again and the state naming the script is cleared, which
 * closes the question. Kind 2 is a row's "Prompt": the prompter route for the named script goes on
 * top of the back stack. Kind 3 is the rename dialog's "Rename": the script named in the state is
 * saved under the name typed in the target state (made unique as uniqueFileName makes it), its old
 * file goes and its saved reading position moves with it; the list is read again and the dialog
 * closes. A name left as it was, or left blank, renames nothing.
 */
package app.prompter;

import java.io.File;
import java.util.LinkedHashMap;
import kotlin.text.StringsKt;

import app.scripts.ScriptRepository;

public final class ScriptListAction implements V3.a_2 {
    public final PrompterViewModel viewModel;
    /**
     * The ScriptRepository in kind 0, the script's name in kinds 1 and 2, the state holding the new
     * name in kind 3.
     */
    public final Object target;
    /**
     * Whether the what's-new dialog shows in kind 0, the name of the script to delete in kind 1 or
     * to rename in kind 3; kind 2 has none.
     */
    public final R.Y_2 state;
    public final int kind;

    public ScriptListAction(PrompterViewModel viewModel, Object target, R.Y_2 state, int kind) {
        this.viewModel = viewModel;
        this.target = target;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                PrompterScreens.markVersionSeen((ScriptRepository) this.target, this.state);
                this.viewModel.backStack.add(VersionHistoryDestination.INSTANCE);
                return G3.A_2.a;
            case 1: {
                final String name = (String) this.target;
                PrompterViewModel viewModel = this.viewModel;
                // A name that resolves to no file skips the delete; the position, the list and the
                // state are still updated.
                File file = viewModel.platform.scriptFile(name);
                if (file != null) {
                    file.delete();
                }
                viewModel.updateSettings(settings -> {
                    PrompterSettings current = (PrompterSettings) settings;
                    LinkedHashMap positions = new LinkedHashMap(current.positions);
                    positions.remove(name);
                    // 1791 keeps every field but the positions.
                    return PrompterSettings.copy(current, null, null, null, null, null, null, false, positions, null,
                            1791);
                });
                viewModel.refreshScripts();
                this.state.setValue(null);
                return G3.A_2.a;
            }
            case 2:
                this.viewModel.backStack.add(new PrompterName((String) this.target));
                return G3.A_2.a;
            default: {
                final String oldName = (String) this.state.getValue();
                String title = StringsKt.trim((String) ((R.Y_2) this.target).getValue()).toString();
                PrompterViewModel viewModel = this.viewModel;
                ScriptRepository platform = viewModel.platform;
                if (oldName != null && title.length() > 0 && !title.equals(PrompterScreens.markdownFileName(oldName))) {
                    final String newName = viewModel.uniqueFileName(title);
                    String text = platform.readScript(oldName);
                    if (text != null && platform.saveScript(newName, text)) {
                        File file = platform.scriptFile(oldName);
                        if (file != null) {
                            file.delete();
                        }
                        // MultiStepAction 0 moves the stored reading position to the new name.
                        Object position = viewModel.getSettings().positions.get(oldName);
                        if (position != null) {
                            viewModel.updateSettings(new MultiStepAction(oldName, ((Number) position).intValue(), newName, 0));
                        }
                    }
                    viewModel.refreshScripts();
                }
                this.state.setValue(null);
                return G3.A_2.a;
            }
        }
    }
}
