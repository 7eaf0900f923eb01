/*
 * What the computer's active session says about marking its script: the style of each markup
 * kind, by the kind's name (markupStyles), and whether markup is applied (markupEnabled).
 * RemoteContent builds the remote screen's prompter settings from it; ZalvalixController
 * .getActiveSession gives the current one, or null while no session is active.
 */
package app.remote;

import C4.JsonObject;

public final class ActiveSessionInfo {
    public final JsonObject markupStyles;
    public final boolean markupEnabled;

    public ActiveSessionInfo(JsonObject markupStyles, boolean markupEnabled) {
        this.markupStyles = markupStyles;
        this.markupEnabled = markupEnabled;
    }
}
