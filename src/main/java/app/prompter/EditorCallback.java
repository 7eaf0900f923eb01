/*
 * Chooses one of three script actions by kind, and each first clears the editing state. Kind 0
 * pushes an EditorAction for the file onto the store's undoStack. Kind 1 saves a copy, and any
 * other kind shares the script. The copy and share paths read the text through the store's
 * platform and skip the save or share when that read returns null.
 */
package app.prompter;

import base.Unit;
import runtime.StateValue;
import functions.ResultListener;
import app.remote.ScriptManager;

/** Menu actions for one script: open the editor, save a copy, or share it. */
public final class EditorCallback implements ResultListener {
  public final int kind;
  public final ScriptStore document;
  public final ScriptFile prompter;
  public final StateValue editing;

  public EditorCallback(ScriptStore store, ScriptFile file, StateValue editing, int i) {
    this.kind = i;
    this.document = store;
    this.prompter = file;
    this.editing = editing;
  }

  @Override
  public final Object get() {
    switch (this.kind) {
      case 0:
        this.editing.setValue(Boolean.FALSE);
        EditorAction action = new EditorAction(this.prompter.name);
        this.document.undoStack.add(action);
        return Unit.INSTANCE;
      case 1:
        PrompterScreensKt.setBooleanState(this.editing, false);
        ScriptStore scriptStore = this.document;
        ScriptManager scriptManager = scriptStore.platform;
        ScriptFile scriptFile = this.prompter;
        String script = scriptManager.readScript(scriptFile.name);
        if (script != null) {
          StringBuilder sb = new StringBuilder();
          sb.append(PrompterScreensKt.withMdExtension(scriptFile.name));
          sb.append(" copy");
          // The candidate name is the file name with withMdExtension applied plus " copy". It
          // passes through uniqueFileName before the script is saved under it.
          String uniqueFileName = scriptStore.uniqueFileName(sb.toString());
          scriptStore.platform.saveScript(uniqueFileName, script);
        }
        // Refreshing runs even when the script could not be read, while the share path never
        // refreshes.
        scriptStore.refreshScripts();
        return Unit.INSTANCE;
      default:
        PrompterScreensKt.setBooleanState(this.editing, false);
        ScriptStore scriptStore2 = this.document;
        ScriptManager scriptManager2 = scriptStore2.platform;
        ScriptFile scriptFile2 = this.prompter;
        String script2 = scriptManager2.readScript(scriptFile2.name);
        if (script2 != null) {
          scriptStore2.platform.shareScript(scriptFile2.name, script2);
        }
        return Unit.INSTANCE;
    }
  }
}
