/*
 * The editor of one script, keyed by the script's file name. Two instances are equal exactly when
 * Intrinsics.areEqual reports their script ids equal; hashCode uses the id's own hash, and toString renders
 * EditorDestination(scriptId=...).
 */
package app.prompter;

import kotlin.jvm.internal.Intrinsics;

public final class EditorDestination extends ScreenRoute {
    public final String scriptId;

    public EditorDestination(String scriptId) {
        this.scriptId = scriptId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditorDestination)) {
            return false;
        }
        return Intrinsics.areEqual(this.scriptId, ((EditorDestination) obj).scriptId);
    }

    @Override
    public final int hashCode() {
        return this.scriptId.hashCode();
    }

    @Override
    public final String toString() {
        return "EditorDestination(scriptId=" + this.scriptId + ")";
    }
}
