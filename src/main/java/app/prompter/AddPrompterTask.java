/*
 * Opens the prompter for one script when run: it adds a PrompterAction carrying the file's name to
 * the store's undoStack and returns Unit.
 */
package app.prompter;

import base.Unit;
import functions.ResultListener;

public final class AddPrompterTask implements ResultListener {
  public final int kind;
  public final ScriptStore document;
  public final ScriptFile prompter;

  public AddPrompterTask(ScriptStore store, ScriptFile file, int i) {
    this.kind = i;
    this.document = store;
    this.prompter = file;
  }

  @Override
  public final Object get() {
    // Both branches build and push the same action, so the result is the same whatever kind holds.
    switch (this.kind) {
      case 0:
        PrompterAction prompterAction = new PrompterAction(this.prompter.name);
        this.document.undoStack.add(prompterAction);
        return Unit.INSTANCE;
      default:
        PrompterAction prompterAction2 = new PrompterAction(this.prompter.name);
        this.document.undoStack.add(prompterAction2);
        return Unit.INSTANCE;
    }
  }
}
