/*
 * Clears an editing flag and then runs a follow-up callback. The flag is set to false before the
 * callback, so the callback already sees it cleared, and every kind behaves the same.
 */
package app.prompter;

import base.Unit;
import runtime.StateValue;
import functions.ResultListener;

public final class DismissCallback implements ResultListener {
  public final int kind;
  public final ResultListener callback;
  public final StateValue editing;

  public DismissCallback(ResultListener callback, StateValue editing, int i) {
    this.kind = i;
    this.callback = callback;
    this.editing = editing;
  }

  @Override
  public final Object get() {
    switch (this.kind) {
      case 0:
        PrompterScreensKt.setBooleanState(this.editing, false);
        this.callback.get();
        return Unit.INSTANCE;
      default:
        PrompterScreensKt.setBooleanState(this.editing, false);
        this.callback.get();
        return Unit.INSTANCE;
    }
  }
}
