/*
 * Where one listening session of a VoiceRecognizer run reports: the primary session follows the
 * reading position, the other checks the take. A reporter stays active while it is its
 * recognizer's current one for that role and the recognizer runs; results and messages from a
 * reporter that is no longer active are dropped.
 */
package app.voice;

import app.prompter.PrompterController;

public final class StatusReporter {
    public final VoiceRecognizer session;
    public final boolean primary;

    public StatusReporter(VoiceRecognizer session, boolean primary) {
        this.session = session;
        this.primary = primary;
    }

    public final boolean isActive() {
        VoiceRecognizer recognizer = this.session;
        return recognizer.active && (this.primary ? recognizer.primaryTask : recognizer.secondaryTask) == this;
    }

    /**
     * Shows a message from the session, such as a failed start, on the prompter.
     */
    public final void send(String message) {
        if (!isActive()) {
            return;
        }
        PrompterController controller = this.session.host;
        if (controller != null) {
            controller.host.showMessage(message);
        }
    }
}
