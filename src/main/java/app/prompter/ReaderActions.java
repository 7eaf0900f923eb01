/*
 * Runs one of several no-argument reader commands on a ReaderController, chosen by the selector
 * fixed at construction, so a single class can serve as many different callbacks. Most branches
 * call one controller method and return G3.Unit.INSTANCE. Branch 0 instead returns the current
 * time in milliseconds, and branch 8 returns a Boolean. Any selector outside 0–11 falls through to
 * a speed increase. ReaderController builds one with selector 0 and hands it to the
 * PrompterController constructor.
 */
package app.prompter;

public final class ReaderActions implements V3.Function0 {
    public final int selector;
    public final ReaderController owner;

    public ReaderActions(ReaderController readerController, int selector) {
        this.selector = selector;
        this.owner = readerController;
    }

    @Override
    public final Object invoke() {
        // There is no default label, so every unmatched selector, including 12 and negative
        // values, drops out of the switch to adjustSpeed(1) at the bottom.
        switch (this.selector) {
            case 0: {
                this.owner.state.platform.getClass();
                return System.currentTimeMillis();
            }
            case 1: {
                this.owner.changeFont(-1);
                return G3.Unit.INSTANCE;
            }
            case 2: {
                this.owner.changeFont(1);
                return G3.Unit.INSTANCE;
            }
            case 3: {
                this.owner.toggleMirror();
                return G3.Unit.INSTANCE;
            }
            case 4: {
                this.owner.toStart();
                return G3.Unit.INSTANCE;
            }
            case 5: {
                this.owner.sectionBy(-1);
                return G3.Unit.INSTANCE;
            }
            case 6: {
                this.owner.playPause();
                return G3.Unit.INSTANCE;
            }
            case 7: {
                ReaderController readerController = this.owner;
                // The playback is reset before the line is read, and resetPlayback leaves progress
                // where it is, so the stored line is the one the reader was on.
                readerController.resetPlayback();
                TextLayout textLayout = readerController.layout;
                // The current progress is mapped to a line index and stored with the script text
                // through updateSettings. The whole step is skipped while no layout has been
                // assigned.
                if (textLayout != null) {
                    int line = textLayout.lineForY(readerController.playback.progress);
                    String text = readerController.text;
                    PrompterViewModel prompterViewModel = readerController.state;
                    prompterViewModel.getClass();
                    prompterViewModel.updateSettings(new PhraseEditAction(text, line));
                }
                // The voice reset always runs, with or without a layout.
                readerController.voiceController.reset();
                return G3.Unit.INSTANCE;
            }
            case 8: {
                ReaderController readerController = this.owner;
                boolean muted = (Boolean) readerController.voiceController.muted.getValue();
                boolean handled = false;
                // The result is true only when the voice controller was muted and has just been
                // unmuted. When it was already unmuted, nothing changes and false is returned.
                if (muted) {
                    readerController.voiceController.setMuted(false);
                    handled = true;
                }
                return handled;
            }
            case 9: {
                this.owner.sectionBy(1);
                return G3.Unit.INSTANCE;
            }
            case 10: {
                this.owner.toggleScroll();
                return G3.Unit.INSTANCE;
            }
            case 11: {
                this.owner.adjustSpeed(-1);
                return G3.Unit.INSTANCE;
            }
        }
        this.owner.adjustSpeed(1);
        return G3.Unit.INSTANCE;
    }
}
