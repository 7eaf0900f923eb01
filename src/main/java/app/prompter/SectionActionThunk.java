/*
 * A no-argument action for one script entry, where mode selects the job. Mode 0 sets the state
 * false and pushes an EditScriptRoute for the file onto the back stack. Mode 1 saves a duplicate
 * of the file under a free name and reloads the list. Mode 2 shares the file's text. Every mode
 * starts by clearing the given state.
 */
package app.prompter;

import app.scripts.ScriptRepository;

public final class SectionActionThunk implements V3.a_2 {
    public final PrompterViewModel viewModel;
    public final ScriptFile version;
    public final R.Y_2 state;
    public final int mode;

    public SectionActionThunk(PrompterViewModel viewModel, ScriptFile scriptFile, R.Y_2 mutableState, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.version = scriptFile;
        this.state = mutableState;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                EditorDestination route = new EditorDestination(this.version.name);
                this.viewModel.backStack.add(route);
                return G3.A_2.a;
            case 1:
                PrompterScreens.setFlag(this.state, false);
                PrompterViewModel prompterViewModel2 = this.viewModel;
                ScriptRepository platform = prompterViewModel2.platform;
                ScriptFile file = this.version;
                String text = platform.readScript(file.name);
                // If the file can no longer be read, no copy is made, but the list is still
                // refreshed below.
                if (text != null) {
                    // The stem from PrompterScreens.markdownFileName, plus " copy", goes through
                    // uniqueFileName. That adds .md and, if the name is taken, a number from 2
                    // upwards.
                    String copyName = prompterViewModel2.uniqueFileName(PrompterScreens.markdownFileName(file.name).concat(" copy"));
                    prompterViewModel2.platform.saveScript(copyName, text);
                }
                prompterViewModel2.refreshScripts();
                return G3.A_2.a;
            default:
                PrompterScreens.setFlag(this.state, false);
                PrompterViewModel prompterViewModel3 = this.viewModel;
                ScriptRepository platform2 = prompterViewModel3.platform;
                ScriptFile file2 = this.version;
                String text2 = platform2.readScript(file2.name);
                // Nothing is shared when readScript returns null.
                if (text2 != null) {
                    prompterViewModel3.platform.shareScript(file2.name, text2);
                }
                return G3.A_2.a;
        }
    }
}
