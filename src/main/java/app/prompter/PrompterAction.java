/*
 * Extends ScreenRoute with a single name. Equals, hashCode and toString use only that name, so two
 * actions for the same script compare equal.
 */
package app.prompter;

import format.MessageFormat;
import checks.Checks;

/** A request for the prompter, naming the script. */
public final class PrompterAction extends ScreenRoute {
  public final String name;

  public PrompterAction(String str) {
    this.name = str;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof PrompterAction)) {
      return false;
    }
    return Checks.areEqual(this.name, ((PrompterAction) obj).name);
  }

  @Override
  public final int hashCode() {
    // Throws if name is null, since hashCode is called on it directly.
    return this.name.hashCode();
  }

  @Override
  public final String toString() {
    return MessageFormat.finishString(new StringBuilder("Prompter(name="), this.name, ")");
  }
}
