/*
 * Runs one heard voice command on the prompter. The recognizer hands it to the controller's
 * onSegment, which runs it later on the main thread, after the recognizer has finished with the
 * text it came in. Scratch moves the reading position to the sentence start the
 * recognizer already went back to; hold and go on hold or resume following without logging again
 * (the recognizer logged the command); lines up and down scroll by the command's count; anything
 * else runs as the key command of the same name.
 */
package app.tasks;

import kotlin.jvm.functions.Function0;

import app.prompter.PrompterController;
import app.prompter.PrompterHost;
import app.voice.HeardCommand;

public final class CommandEvent implements Function0 {
    public final PrompterController controller;
    public final HeardCommand command;
    public final int boundary;

    public CommandEvent(PrompterController controller, HeardCommand command, int boundary) {
        this.controller = controller;
        this.command = command;
        this.boundary = boundary;
    }

    @Override
    public final Object invoke() {
        PrompterController controller = this.controller;
        PrompterHost host = controller.host;
        String action = this.command.action;
        switch (action) {
            case "Scratch":
                // One less than the boundary, because syncVoicePosition aims at position + 1.
                controller.position = this.boundary - 1;
                controller.syncVoicePosition();
                controller.bumpRevision();
                host.showMessage("Scratch that");
                break;
            case "VoiceHold":
                controller.pause(true);
                break;
            case "VoiceResume":
                controller.quickPivot(true);
                break;
            case "LinesUp":
                host.onScroll(-this.command.count);
                break;
            case "LinesDown":
                host.onScroll(this.command.count);
                break;
            default:
                host.handleKey(action);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
