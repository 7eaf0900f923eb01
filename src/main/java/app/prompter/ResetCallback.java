/*
 * When run, forwards the stored ScriptManager and state value to PrompterScreensKt.markVersionSeen
 * and returns Unit. Every kind makes this same call.
 */
package app.prompter;

import base.Unit;
import runtime.StateValue;
import functions.ResultListener;
import app.remote.ScriptManager;

public final class ResetCallback implements ResultListener {
  public final int kind;
  public final ScriptManager editor;
  public final StateValue editing;

  public ResetCallback(ScriptManager editor, StateValue editing, int i) {
    this.kind = i;
    this.editor = editor;
    this.editing = editing;
  }

  @Override
  public final Object get() {
    switch (this.kind) {
      case 0:
        PrompterScreensKt.markVersionSeen(this.editor, this.editing);
        return Unit.INSTANCE;
      default:
        PrompterScreensKt.markVersionSeen(this.editor, this.editing);
        return Unit.INSTANCE;
    }
  }
}
