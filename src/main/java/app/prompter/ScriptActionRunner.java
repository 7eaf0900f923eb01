/*
 * Maps a numeric kind to one ReaderController operation, so a single class serves as many
 * zero-argument callbacks. The kind is fixed at construction, and each a call runs the matching
 * branch against the same controller.
 */
package app.prompter;

public final class ScriptActionRunner implements U3.a_2 {

    // Selects which action this instance runs.
    public final int kind;
    public final ReaderController controller;

    public ScriptActionRunner(ReaderController readerController, int kind) {
        this.kind = kind;
        this.controller = readerController;
    }

    @Override
    public final Object a() {
        F3.A_2 unit = F3.A_2.a;
        ReaderController readerController = this.controller;
        // Most branches return F3.A_2.a, but kind 0 returns a boxed Long and kind 8 a Boolean, so
        // the caller must know which kind it holds. Paired kinds step by -1 and +1: 1 and 2 for
        // sections, 5 and 9 for speed, and 11 and the default for font size.
        switch (this.kind) {
            case 0:
                return System.currentTimeMillis();
            case 1:
                readerController.jumpSection(-1);
                return unit;
            case 2:
                readerController.jumpSection(1);
                return unit;
            case 3:
                readerController.toggleScrollMode();
                return unit;
            case 4:
                readerController.toggleMirror();
                return unit;
            case 5:
                readerController.adjustSpeed(-1);
                return unit;
            case 6:
                readerController.toStart();
                return unit;
            case 7:
                // Playback is reset before the line index is looked up, so the posted
                // ActionUpdater carries the line at the reset position. With no document nothing
                // is posted, but the voice controller still restarts.
                readerController.resetPlayback();
                ParagraphLayout paragraphLayout = readerController.document;
                if (paragraphLayout != null) {
                    int lineIndex = paragraphLayout.findLineIndexAt(readerController.playback.position);
                    String id = readerController.id;
                    readerController.state.post(new ActionUpdater(id, lineIndex));
                }
                readerController.voiceController.restart();
                return unit;
            case 8:
                // Stops listening if it was active and reports whether it did.
                boolean listening = ((Boolean) readerController.voiceController.listeningState.getValue()).booleanValue();
                boolean stopped = false;
                if (listening) {
                    readerController.voiceController.setListening(false);
                    stopped = true;
                }
                // Example: when listening is already false, nothing is changed and false is
                // returned.
                return Boolean.valueOf(stopped);
            case 9:
                readerController.adjustSpeed(1);
                return unit;
            case 10:
                readerController.playPause();
                return unit;
            case 11:
                readerController.changeFontSize(-1);
                return unit;
            // Every kind above 11, and any negative kind, lands here and calls changeFontSize(1).
            default:
                readerController.changeFontSize(1);
                return unit;
        }
    }
}
