/*
 * Extends ScreenRoute with a single name. Equality, hashing and toString all depend on that name
 * alone, so two instances with matching names are interchangeable.
 */
package app.prompter;

import checks.Checks;
import format.MessageFormat;

/** A request for the editor, naming the script. */
public final class EditorAction extends ScreenRoute {
  public final String name;

  public EditorAction(String str) {
    this.name = str;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof EditorAction)) {
      return false;
    }
    return Checks.areEqual(this.name, ((EditorAction) obj).name);
  }

  @Override
  public final int hashCode() {
    // Calls hashCode on name directly, so name must not be null here.
    return this.name.hashCode();
  }

  @Override
  public final String toString() {
    return MessageFormat.finishString(new StringBuilder("Editor(name="), this.name, ")");
  }
}
