/*
 * A route value keyed by a script name. Two instances are equal exactly when Intrinsics.areEqual reports
 * their names equal. hashCode uses the name's own hash, so equal routes hash alike. toString
 * renders Prompter(name=...).
 */
package app.prompter;

import kotlin.jvm.internal.Intrinsics;

public final class PrompterName extends ScreenRoute {
    public final String name;

    public PrompterName(String name) {
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrompterName)) {
            return false;
        }
        PrompterName prompter = (PrompterName) obj;
        if (!Intrinsics.areEqual(this.name, prompter.name)) {
            return false;
        }
        return true;
    }

    @Override public final int hashCode() {
        // The name's hashCode is called directly, so a null name throws here.
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return A3.e_2.p(new StringBuilder("Prompter(name="), this.name, ")");
    }
}
