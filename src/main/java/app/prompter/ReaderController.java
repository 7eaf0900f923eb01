/*
 * Drives a zalvalix reader for one script text. It holds the playback position and motion,
 * mirrors them into observable state, and turns key commands, scroll requests and host calls into
 * seeks on the current TextLayout. Settings such as font size, speed, mirroring and scroll mode
 * belong to the PrompterViewModel and change only through updateSettings with a function object.
 * In voice mode, a PrompterController is reset or started on this controller's behalf. Most
 * navigation methods finish with backOneWord and bumpRevision, whose counter goes up by one on
 * every position or settings change. Methods that need geometry do nothing or return null until
 * layout is assigned from outside.
 */
package app.prompter;

import java.util.ArrayList;
import java.util.ListIterator;
import kotlin.jvm.internal.Intrinsics;

import xml.q4_2;

public final class ReaderController implements PrompterHost {
    public final PrompterViewModel state;
    public final String text;
    /**
     * This is the only mutable playback record. positionState, paceState and isPlaying are copies
     * of it that change only when syncState runs.
     */
    public final PlaybackState playback;
    public final R.d0_2 positionState;
    public final R.d0_2 paceState;
    /**
     * Incremented by bumpRevision and never decremented.
     */
    public final R.e0_2 revision;
    public final R.h0_2 controlsVisible;
    public final R.h0_2 statusText;
    public final R.d0_2 progressState;
    public final R.h0_2 isPlaying;
    public final R.h0_2 blackout;
    public final PrompterController voiceController;
    /**
     * Null until assigned from outside. Every method that measures or seeks checks it, or passes
     * it on to PlaybackState.
     */
    public TextLayout layout;

    public ReaderController(PrompterViewModel prompterViewModel, String text) {
        Intrinsics.checkNotNullParameter(prompterViewModel, "state");
        this.state = prompterViewModel;
        this.text = text;
        PlaybackState playbackState = new PlaybackState();
        playbackState.direction = 1;
        playbackState.speedMultiplier = 1.0f;
        this.playback = playbackState;
        this.positionState = new R.d0_2(0.0f);
        this.paceState = new R.d0_2(0.0f);
        this.revision = new R.e0_2(0);
        this.controlsVisible = R.s_2.v(Boolean.TRUE);
        this.statusText = R.s_2.v(null);
        this.progressState = new R.d0_2(0.0f);
        Boolean bl = Boolean.FALSE;
        this.isPlaying = R.s_2.v(bl);
        this.blackout = R.s_2.v(bl);
        app.scripts.ScriptRepository platform = prompterViewModel.platform;
        app.remote.VoskEngine voiceBackend = (app.remote.VoskEngine) platform.voiceEngine;
        ScriptEventHandler callbacks = new ScriptEventHandler(this, 0);
        ReaderActions actions = new ReaderActions(this, 0);
        platform.getClass();
        // voiceController is assigned last. So when this is passed to PrompterController, every
        // other field is already set except voiceController itself and layout.
        this.voiceController = new PrompterController(voiceBackend, this, callbacks, actions);
    }

    public final void adjustSpeed(int step) {
        PrompterViewModel prompterViewModel = this.state;
        ScrollSettings scrollSettings = prompterViewModel.getSettings().scroll;
        // updateSettings applies PrompterStateFunction with mode 1 to the current scroll settings.
        // speedLabel then reads the settings again to build the status text.
        prompterViewModel.updateSettings(new PrompterStateFunction(scrollSettings, step, 1));
        this.setStatus(this.speedLabel());
        this.bumpRevision();
    }

    public final String speedLabel() {
        ScrollSettings scrollSettings = this.state.getSettings().scroll;
        if (scrollSettings.unit == ScrollUnit.Level) {
            float speed = scrollSettings.speed;
            int whole = (int) speed;
            // Whole speeds print with no decimals, and others are truncated to one decimal. For
            // example, 3.0 gives "Speed 3", while 2.57 becomes (int) 25.7 = 25, then 25 / 10 =
            // "Speed 2.5".
            return j1.a_2.f("Speed ", speed == whole ? String.valueOf(whole) : String.valueOf((int) (speed * 10) / 10.0F));
        }
        // Any unit other than Level shows wpm truncated; for example, 149.9 gives "149 words a
        // minute".
        return (int) scrollSettings.wpm + " words a minute";
    }

    public final void stop() {
        PlaybackState playbackState = this.playback;
        // Clears motion in the same way as resetPlayback, but also returns to 0 through
        // updateSpeedAt.
        playbackState.paused = false;
        playbackState.velocity = 0.0f;
        playbackState.pendingDelta = 0.0f;
        if (this.getMode() == ScrollMode.Voice) {
            PrompterController prompterController = this.voiceController;
            prompterController.reset();
            // In voice mode the follower is also moved to position -1 after the reset, which
            // resetPlayback does not do.
            prompterController.follower.trimHistory(-1);
        }
        playbackState.updateSpeedAt(0.0f, this.layout);
        this.progressState.h(0.0f);
        this.setControlsVisible(true);
        this.syncState();
        this.bumpRevision();
    }

    public final void syncState() {
        PlaybackState playbackState = this.playback;
        float progress = playbackState.progress;
        this.positionState.h(progress);
        float velocity = playbackState.velocity;
        this.paceState.h(velocity);
        // paused is set true by playPause when it starts without a countdown. So isPlaying is true
        // whenever paused is set or velocity is positive, and false only when both are clear.
        Boolean playing = playbackState.paused || playbackState.velocity > 0.0f;
        this.isPlaying.setValue(playing);
    }

    public final void toStart() {
        TextLayout textLayout = this.layout;
        this.playback.seekTo(0.0f, textLayout);
        // backOneWord and bumpRevision run after the seek, whether or not a layout exists.
        this.voiceController.backOneWord();
        this.bumpRevision();
    }

    public final void toggleBlackout() {
        R.h0_2 blackoutState = this.blackout;
        blackoutState.setValue(!(Boolean) blackoutState.getValue());
        // The status is read after the flip, so it names the new state: switching blackout on
        // shows "Blank".
        this.updateStatus(((Boolean) blackoutState.getValue()).booleanValue() ? "Blank" : "Text back");
    }

    public final void toggleScroll() {
        ScrollMode scrollMode = this.getMode();
        ScrollMode voiceMode = ScrollMode.Voice;
        PrompterViewModel prompterViewModel = this.state;
        PrompterController prompterController = this.voiceController;
        // Leaving voice mode resets the voice controller and applies SwitchFunction 20. Entering
        // it first stops scroll motion and publishes that stop, then applies SwitchFunction 21.
        if (scrollMode == voiceMode) {
            prompterController.reset();
            prompterViewModel.updateSettings(new app.odf.SwitchFunction(20)::invoke);
            this.updateStatus("Scroll mode");
        } else {
            PlaybackState playbackState = this.playback;
            playbackState.paused = false;
            playbackState.velocity = 0.0f;
            playbackState.pendingDelta = 0.0f;
            this.syncState();
            prompterViewModel.updateSettings(new app.odf.SwitchFunction(21)::invoke);
        }
        // This second reset runs on both paths. The mode is then read again through host, so voice
        // follow starts when the new mode is Voice or when follow is reported available.
        prompterController.reset();
        if (prompterController.host.getMode() == voiceMode || prompterController.isFollowAvailable()) {
            PrompterController.start(prompterController);
        }
        this.bumpRevision();
    }

    // Runs the key command with the given id and returns its label, or null if the id is unknown.
    @Override
    public final String handleKey(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // Ids missing from KeyCommands.commands return null before the switch, so nothing runs for
        // them.
        kotlin.Pair command = (kotlin.Pair) CommandHelp.COMMANDS.get(id);
        if (command != null) {
            int hashCode = id.hashCode();
            PrompterController prompterController = this.voiceController;
            // The switch uses the String hash and then confirms with equals. An id that shares a
            // hash but differs in text returns null without running any command.
            switch (hashCode) {
                case -1911885398: {
                    if (!id.equals("PageUp")) {
                        return null;
                    }
                    this.pageBy(-1);
                    break;
                }
                case -1834737714: {
                    if (!id.equals("PreviousSection")) {
                        return null;
                    }
                    this.sectionBy(-1);
                    break;
                }
                case -1815583090: {
                    if (!id.equals("Slower")) {
                        return null;
                    }
                    this.adjustSpeed(-1);
                    break;
                }
                case -1000730865: {
                    if (!id.equals("Blackout")) {
                        return null;
                    }
                    this.toggleBlackout();
                    break;
                }
                case -704034086: {
                    if (!id.equals("Scratch")) {
                        return null;
                    }
                    prompterController.scratchThat();
                    break;
                }
                case 2587682: {
                    if (!id.equals("Stop")) {
                        return null;
                    }
                    this.stop();
                    break;
                }
                case 80952384: {
                    if (!id.equals("ToEnd")) {
                        return null;
                    }
                    TextLayout textLayout = this.layout;
                    if (textLayout != null) {
                        // ToEnd seeks to textLayout.scale, which playPause also treats as the end
                        // of the text. backOneWord and bumpRevision still run when there is no
                        // layout.
                        float end = textLayout.scale;
                        this.playback.seekTo(end, textLayout);
                    }
                    prompterController.backOneWord();
                    this.bumpRevision();
                    break;
                }
                case 80966842: {
                    if (!id.equals("ToTop")) {
                        return null;
                    }
                    this.toStart();
                    break;
                }
                case 112044802: {
                    if (!id.equals("PlayPause")) {
                        return null;
                    }
                    this.playPause();
                    break;
                }
                case 381670423: {
                    if (!id.equals("PreviousParagraph")) {
                        return null;
                    }
                    this.paragraphBy(-1);
                    break;
                }
                case 488583067: {
                    if (!id.equals("NextParagraph")) {
                        return null;
                    }
                    this.paragraphBy(1);
                    break;
                }
                case 694979666: {
                    if (!id.equals("NextSection")) {
                        return null;
                    }
                    this.sectionBy(1);
                    break;
                }
                case 833327291: {
                    if (!id.equals("TakeReport")) {
                        return null;
                    }
                    prompterController.setMuted(true);
                    break;
                }
                case 923631601: {
                    if (!id.equals("PageDown")) {
                        return null;
                    }
                    this.pageBy(1);
                    break;
                }
                case 940689894: {
                    if (!id.equals("FontLarger")) {
                        return null;
                    }
                    this.changeFont(1);
                    break;
                }
                case 984580337: {
                    if (!id.equals("VoiceHold")) {
                        return null;
                    }
                    prompterController.pause(false);
                    break;
                }
                case 1103075411: {
                    if (!id.equals("ToggleMirror")) {
                        return null;
                    }
                    this.toggleMirror();
                    break;
                }
                case 1243476249: {
                    if (!id.equals("ClearMarks")) {
                        return null;
                    }
                    app.markup.WordIndex script = prompterController.script;
                    app.voice.VoiceRecognizer follower = prompterController.follower;
                    // Marks are removed only when a script is set. The follower is still reset to
                    // the controller's position, and the marks are refreshed either way.
                    if (script != null) {
                        follower.stateBuffer.load(script.words);
                    }
                    follower.trimHistory(prompterController.position);
                    prompterController.bumpRevision();
                    break;
                }
                case 1342179461: {
                    if (!id.equals("FontSmaller")) {
                        return null;
                    }
                    this.changeFont(-1);
                    break;
                }
                case 1566183391: {
                    if (!id.equals("VoiceResume")) {
                        return null;
                    }
                    prompterController.quickPivot(false);
                    break;
                }
                case 2097162793: {
                    if (!id.equals("Faster")) {
                        return null;
                    }
                    this.adjustSpeed(1);
                    break;
                }
                default: {
                    return null;
                }
            }
            return (String) command.getFirst();
        }
        return null;
    }

    @Override
    public final void seekTo(float position) {
        this.playback.seekTo(position, this.layout);
        this.bumpRevision();
    }

    @Override
    public final void showMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "text");
        this.state.setMessage(message);
    }

    @Override
    public final VoiceSettings getPageStyle() {
        return this.state.getSettings().voice;
    }

    @Override
    public final void onScroll(int lines) {
        this.scrollByFraction(lines);
    }

    @Override
    public final void refresh() {
        this.bumpRevision();
    }

    @Override
    public final void setPaceOverride(Float pace) {
        // The value is stored as given, with no check, so null is passed through too.
        this.playback.anchor = pace;
    }

    @Override
    public final Integer indexAt(float y) {
        TextLayout textLayout = this.layout;
        if (textLayout != null) {
            // Returns null without a layout, so callers must handle a missing index.
            return textLayout.lineForY(y);
        }
        return null;
    }

    @Override
    public final void setStatus(String message) {
        Intrinsics.checkNotNullParameter(message, "text");
        this.updateStatus(message);
    }

    @Override
    public final Float heightOf(int index) {
        TextLayout textLayout = this.layout;
        if (textLayout != null) {
            // Returns null without a layout; otherwise it is the same lineOffset that estimateWpm
            // uses for word positions.
            return textLayout.lineOffset(index);
        }
        return null;
    }

    @Override
    public final float currentSpeed() {
        PlaybackState playbackState = this.playback;
        // Returns the pending target when one is set, otherwise progress. pageBy, scrollByFraction
        // and sectionBy use the same value as the base for their seeks.
        Float targetValue = playbackState.targetValue;
        if (targetValue != null) {
            return targetValue;
        }
        return playbackState.progress;
    }

    @Override
    public final ScrollMode getMode() {
        return this.state.getSettings().scroll.mode;
    }

    @Override
    public final void resetPosition() {
        PlaybackState playbackState = this.playback;
        // Clears motion and publishes it, but leaves the position, the voice controller and the
        // controls as they were.
        playbackState.paused = false;
        playbackState.velocity = 0.0f;
        playbackState.pendingDelta = 0.0f;
        this.syncState();
    }

    @Override
    public final Float getLineHeight() {
        TextLayout textLayout = this.layout;
        if (textLayout != null) {
            return textLayout.defaultLineHeight;
        }
        return null;
    }

    // Scroll rate: from the speed level, or from the words per minute and the word density around the current position.
    public final float estimateWpm(TextLayout textLayout) {
        Intrinsics.checkNotNullParameter(textLayout, "l");
        ScrollSettings scrollSettings = this.state.getSettings().scroll;
        ScrollUnit unit = scrollSettings.unit;
        ScrollUnit levelUnit = ScrollUnit.Level;
        float lineHeight = textLayout.defaultLineHeight;
        if (unit == levelUnit) {
            ScrollMode voiceMode = ScrollMode.Voice;
            if (scrollSettings.mode != voiceMode) {
                // Level units outside voice mode use this path. 1.045 is raised to q4_2.b of the
                // speed with bounds 1 and 100, then multiplied by 0.045 line heights. For example,
                // an exponent of 20 gives about 2.41 × 0.045 ≈ 0.109 line heights. Level units in
                // voice mode fall through to the word-density path.
                return (float) Math.pow(1.045F, q4_2.b(scrollSettings.speed, 1.0F, 100.0F)) * 0.045F * lineHeight;
            }
        }
        float progress = this.playback.progress;
        // The window runs from one line height above progress to two below it, so its height is
        // always three line heights.
        float windowStart = progress - lineHeight;
        float windowEnd = 2 * lineHeight + progress;
        ArrayList blocks = textLayout.lines;
        int size = blocks.size();
        int wordsInWindow = 0;
        int index = 0;
        while (index < size) {
            Object item = blocks.get(index);
            index++;
            ParagraphBlock block = (ParagraphBlock) item;
            int wordCount = block.entryCount;
            // Blocks with no words are skipped. So are blocks lying wholly above or below the
            // window, so their words are never looked up.
            if (wordCount != 0) {
                float top = block.top;
                if (!(block.height + top < windowStart) && !(top > windowEnd)) {
                    for (int word = 0; word < wordCount; word++) {
                        // Each word's y is the lineOffset of its index. A null offset counts as 0,
                        // so that word is counted only when the window covers 0.
                        Float offset = textLayout.lineOffset(block.firstEntry + word);
                        float y;
                        if (offset != null) {
                            y = offset;
                        } else {
                            y = 0.0F;
                        }
                        if (y >= windowStart && y < windowEnd) {
                            wordsInWindow++;
                        }
                    }
                }
            }
        }
        // density is words per unit of height. The rate is wpm / 60 divided by density, capped at
        // three line heights. For example, 30 words in a 120-high window gives 0.25, and 150 wpm
        // gives 2.5 / 0.25 = 10. No words gives Float.MAX_VALUE, which the cap cuts down.
        float density = wordsInWindow / (windowEnd - windowStart);
        return Math.min(density > 0.0F ? scrollSettings.wpm / 60.0F / density : Float.MAX_VALUE, lineHeight * 3.0F);
    }

    public final void changeFont(int step) {
        ScriptItemHandler handler = new ScriptItemHandler(step, 1);
        PrompterViewModel prompterViewModel = this.state;
        prompterViewModel.updateSettings(handler);
        // The settings are read again after the update, so the status shows the new font size,
        // truncated to an int.
        this.setStatus("Text " + (int) prompterViewModel.getSettings().look.fontSize);
    }

    public final void scrollByFraction(float fraction) {
        TextLayout textLayout = this.layout;
        if (textLayout != null) {
            // fraction is measured in line heights. For example, 2 at height 40 moves 80 from the
            // pending target or, when there is none, from progress.
            float delta = fraction * textLayout.defaultLineHeight;
            PlaybackState playbackState = this.playback;
            Float targetValue = playbackState.targetValue;
            playbackState.seekTo((targetValue != null ? targetValue.floatValue() : playbackState.progress) + delta, textLayout);
        }
        this.voiceController.backOneWord();
        this.bumpRevision();
    }

    public final void toggleMirror() {
        V3.c_2 switchFunction = new app.odf.SwitchFunction(19)::invoke;
        PrompterViewModel prompterViewModel = this.state;
        prompterViewModel.updateSettings(switchFunction);
        // The mirrored flag is read after the switch, so the status names the new state.
        this.updateStatus(prompterViewModel.getSettings().output.mirrorH ? "Mirrored" : "Not mirrored");
    }

    public final void pageBy(int pages) {
        TextLayout textLayout = this.layout;
        if (textLayout != null) {
            // Each page is 0.8 of lineSpacing. For example, lineSpacing 500 with pages -1 moves
            // back 400 from the target or progress.
            float delta = pages * textLayout.lineSpacing * 0.8F;
            PlaybackState playbackState = this.playback;
            Float targetValue = playbackState.targetValue;
            playbackState.seekTo((targetValue != null ? targetValue.floatValue() : playbackState.progress) + delta, textLayout);
        }
        this.voiceController.backOneWord();
        this.bumpRevision();
    }

    public final void paragraphBy(int direction) {
        TextLayout textLayout = this.layout;
        if (textLayout == null) {
            return;
        }
        PlaybackState playbackState = this.playback;
        Float targetValue = playbackState.targetValue;
        float position;
        if (targetValue != null) {
            position = targetValue;
        } else {
            position = playbackState.progress;
        }
        ArrayList blocks = textLayout.lines;
        ArrayList paragraphs = new ArrayList<>();
        int size = blocks.size();
        int index = 0;
        int blockIndex = 0;
        while (blockIndex < size) {
            Object item = blocks.get(blockIndex);
            blockIndex++;
            ParagraphBlock block = (ParagraphBlock) item;
            // Only blocks with positive height that are not blank count as paragraphs. Their tops
            // are collected in block order.
            if (block.height > 0.0F && !block.isSkipped()) {
                paragraphs.add(item);
            }
        }
        ArrayList tops = new ArrayList<>(H3.n_2.d(paragraphs, 10));
        int paragraphCount = paragraphs.size();
        int paragraphIndex = 0;
        while (paragraphIndex < paragraphCount) {
            Object item = paragraphs.get(paragraphIndex);
            paragraphIndex++;
            tops.add(Float.valueOf(((ParagraphBlock) item).top));
        }
        Object found = null;
        Float next;
        if (direction > 0) {
            int topCount = tops.size();
            while (index < topCount) {
                Object candidate = tops.get(index);
                index++;
                // The 2-unit margin skips a top at or just past the position, so pressing again
                // moves on. For example, at position 100 a top at 101 is skipped and one at 103 is
                // chosen.
                if (((Number) candidate).floatValue() > 2 + position) {
                    found = candidate;
                    break;
                }
            }
            next = (Float) found;
        } else {
            // Going backward, the list is scanned from its end for the last top more than 2 units
            // above the position.
            ListIterator iterator = tops.listIterator(tops.size());
            while (iterator.hasPrevious()) {
                Object candidate = iterator.previous();
                if (((Number) candidate).floatValue() < position - 2) {
                    found = candidate;
                    break;
                }
            }
            next = (Float) found;
        }
        // With no match the position stays put, but backOneWord and bumpRevision still run.
        if (next != null) {
            playbackState.seekTo(next, textLayout);
        }
        this.voiceController.backOneWord();
        this.bumpRevision();
    }

    public final void resetPlayback() {
        // Like stop, except that progress and the follower position are left alone.
        PlaybackState playbackState = this.playback;
        playbackState.paused = false;
        playbackState.velocity = 0.0f;
        playbackState.pendingDelta = 0.0f;
        if (this.getMode() == ScrollMode.Voice) {
            this.voiceController.reset();
        }
        this.setControlsVisible(true);
        this.syncState();
        this.bumpRevision();
    }

    public final void playPause() {
        if (this.getMode() == ScrollMode.Voice) {
            PrompterController prompterController = this.voiceController;
            // In voice mode playPause only switches the follower off or on; the scroll state is
            // not touched.
            if (prompterController.follower.active) {
                prompterController.reset();
            } else {
                PrompterController.start(prompterController);
            }
            this.bumpRevision();
            return;
        }
        PlaybackState playbackState = this.playback;
        boolean paused = playbackState.paused;
        boolean showControls = false;
        // Neither paused nor moving means stopped, so this press starts playback. Otherwise it
        // stops and also clears pendingDelta.
        if (!paused && !(playbackState.velocity > 0.0f)) {
            float progress = playbackState.progress;
            TextLayout textLayout = this.layout;
            // Restart from the top when already at the end.
            if (progress >= (textLayout != null ? textLayout.scale : 0.0f) - 1) {
                playbackState.updateSpeedAt(0.0f, textLayout);
            }
            int countdown = this.state.getSettings().scroll.countdown;
            // A countdown of 0 or less starts with paused true and velocity 0. A positive
            // countdown is stored as the velocity itself; for example, 3 gives velocity 3.0.
            if (countdown <= 0) {
                playbackState.velocity = 0.0f;
                playbackState.paused = true;
            } else {
                playbackState.paused = false;
                playbackState.velocity = countdown;
            }
        } else {
            playbackState.paused = false;
            playbackState.velocity = 0.0f;
            playbackState.pendingDelta = 0.0f;
        }
        // showControls is never set to true, so controls stay visible only when playback ends up
        // stopped. Starting playback hides them.
        this.setControlsVisible(!playbackState.paused && !(playbackState.velocity > 0.0f) ? true : showControls);
        this.syncState();
        this.bumpRevision();
    }

    public final void bumpRevision() {
        R.e0_2 revisionState = this.revision;
        // Each call raises the count by exactly one, so callers that need a change noticed must
        // call this after their update.
        revisionState.h(revisionState.g() + 1);
    }

    public final void sectionBy(int direction) {
        TextLayout textLayout = this.layout;
        if (textLayout == null) {
            return;
        }
        PlaybackState playbackState = this.playback;
        int index = 0;
        boolean enabled = textLayout.isEnabled;
        // Without isEnabled, sections are found by their block tops. With it, the position steps
        // by whole lines instead.
        if (!enabled) {
            Float targetValue = playbackState.targetValue;
            float position;
            if (targetValue != null) {
                position = targetValue;
            } else {
                position = playbackState.progress;
            }
            ArrayList sections = textLayout.layoutState.sections;
            ArrayList tops = new ArrayList<>(H3.n_2.d(sections, 10));
            int size = sections.size();
            int sectionIndex = 0;
            float destination;
            while (true) {
                // destination is reset to 0 at the top of every pass. After the loop it keeps that
                // 0, which becomes the backward fallback when no section lies above.
                destination = 0.0F;
                if (sectionIndex >= size) {
                    break;
                }
                Object item = sections.get(sectionIndex);
                sectionIndex++;
                int blockIndex = ((app.markup.Section) item).blockIndex;
                ArrayList blocks = textLayout.lines;
                if (!blocks.isEmpty()) {
                    // blockIndex is passed through q4_2.c with bounds 0 and size - 1 before
                    // indexing. An empty block list gives that section a top of 0.
                    ParagraphBlock block = (ParagraphBlock) blocks.get(q4_2.c(blockIndex, 0, blocks.size() - 1));
                    if (enabled) {
                        destination = textLayout.lineTop(block.paragraph.sequence);
                    } else {
                        destination = block.top;
                    }
                }
                tops.add(Float.valueOf(destination));
            }
            Object found = null;
            Float next;
            if (direction > 0) {
                int topCount = tops.size();
                while (index < topCount) {
                    Object candidate = tops.get(index);
                    index++;
                    if (((Number) candidate).floatValue() > 2 + position) {
                        found = candidate;
                        break;
                    }
                }
                next = (Float) found;
            } else {
                ListIterator iterator = tops.listIterator(tops.size());
                while (iterator.hasPrevious()) {
                    Object candidate = iterator.previous();
                    if (((Number) candidate).floatValue() < position - 2) {
                        found = candidate;
                        break;
                    }
                }
                next = (Float) found;
            }
            if (next != null) {
                destination = next;
            } else if (direction > 0) {
                destination = textLayout.scale;
            }
            playbackState.seekTo(destination, textLayout);
        } else {
            Float targetValue = playbackState.targetValue;
            float position = targetValue != null ? targetValue.floatValue() : playbackState.progress;
            float leadingLines = textLayout.style.readingLinePosition;
            float lineSpacing = textLayout.lineSpacing;
            // For example, position 700 with leadingLines 2 and lineSpacing 50 gives floor((700 -
            // 100 + 1) / 50) = 12. That is passed through q4_2.c with bounds 0 and lineCount - 1,
            // then direction is added, so direction 1 seeks to lineTop(13).
            playbackState.seekTo(textLayout.lineTop(q4_2.c((int) (float) Math.floor((position - leadingLines * lineSpacing + 1) / lineSpacing), 0, textLayout.lineCount - 1) + direction), textLayout);
        }
        this.voiceController.backOneWord();
        this.bumpRevision();
    }

    /**
     * Unlike setStatus, this writes the message with no Intrinsics.checkNotNullParameter call first.
     */
    public final void updateStatus(String message) {
        this.statusText.setValue(message);
    }

    public final void setControlsVisible(boolean visible) {
        Boolean value = visible;
        this.controlsVisible.setValue(value);
    }
}
