/*
 * Wraps one playback or voice follow step on a PrompterController as a no-argument callback. The
 * int kind given at construction picks the step each time invoke runs, and every path returns
 * Unit.
 */
package app.prompter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.markup.WordIndex;
import app.voice.VoiceRecognizer;

public final class PlaybackAction implements Function0 {
    public final int kind;

    public final PrompterController owner;

    public PlaybackAction(PrompterController prompterController, int i) {
        this.kind = i;
        this.owner = prompterController;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // While a hold is active this calls quickPivot(false); otherwise it calls
                // pause(false).
                if (this.owner.isHoldActive()) {
                    this.owner.quickPivot(false);
                } else {
                    this.owner.pause(false);
                }
                return Unit.INSTANCE;
            case 1:
                this.owner.scratchThat();
                return Unit.INSTANCE;
            case 2:
                this.owner.setMuted(true);
                return Unit.INSTANCE;
            case 3:
                this.owner.setMuted(false);
                return Unit.INSTANCE;
            // Any kind outside 0 to 3 resyncs the recognizer. It reloads the script words only
            // when a script is set, then trims the history at the current position and bumps the
            // revision, even when no script was loaded.
            default:
                PrompterController prompterController = this.owner;
                WordIndex wordIndex = prompterController.script;
                VoiceRecognizer recognizer = prompterController.follower;
                if (wordIndex != null) {
                    recognizer.stateBuffer.load(wordIndex.words);
                }
                recognizer.trimHistory(this.owner.position);
                this.owner.bumpRevision();
                return Unit.INSTANCE;
        }
    }
}
