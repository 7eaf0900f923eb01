/*
 * Drives voice following on the prompter. It checks availability and permission before starting,
 * pauses and resumes the follow engine, rewinds for scratch that, and turns the matched word into
 * a float scroll target for the host. Observable values such as followOn, holdActive,
 * progressTracker and revision carry state out to the UI, while position holds the last matched
 * word, with -1 before the first. setScript hands the words and fresh cursors to the engine, and
 * each change that should redraw ends in bumpRevision, which also refreshes the host.
 */
package app.prompter;

import java.util.ArrayList;

import app.functions.ResultListener;

import kotlin.collections.CollectionsKt;
import app.voice.VoiceRecognizer;
import app.voice.StateBuffer;
import app.voice.TakeEvent;
import app.voice.PhraseMatcher;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import app.script.ui.ZalvalixLambda;
import runtime.FloatValue;
import runtime.IntValue;
import runtime.ObservableValue;
import runtime.States;
import app.markup.WordIndex;
import app.markup.WordRef;
import app.remote.VoiceSession;
import app.remote.VoskEngine;
import tasks.ModelLoadTask;

// Ties the follow engine to the prompter host: start, hold, go on, scratch that and the voice scroll sync.
public final class PrompterController {
    public WordIndex script;
    public boolean awaitingSync;
    public Integer pendingWord;
    public final VoskEngine voiceModel;
    public final PrompterHost host;
    public final Function1 onSegment;
    public final Function0 timeSource;
    public final VoiceRecognizer follower;
    public final ObservableValue followOn;
    // Set once following is being started.
    public final ObservableValue holdOn;
    public final ObservableValue holdActive;
    public final ObservableValue lastText;
    public final FloatValue progressTracker;
    public final IntValue revision;
    public final ObservableValue muted;
    /**
     * -1 means no word has matched yet, so syncVoicePosition aims at word 0.
     */
    public int position;

    public PrompterController(VoskEngine voiceModel, PrompterHost host, Function1 onSegment, Function0 timeSource) {
        this.voiceModel = voiceModel;
        this.host = host;
        this.onSegment = onSegment;
        this.timeSource = timeSource;
        this.follower = new VoiceRecognizer(this, timeSource::invoke);
        Boolean off = Boolean.FALSE;
        this.followOn = States.stateOf(off);
        this.holdOn = States.stateOf(off);
        this.holdActive = States.stateOf(off);
        this.lastText = States.stateOf("");
        this.progressTracker = new FloatValue(0.0F);
        this.revision = new IntValue(0);
        this.muted = States.stateOf(off);
        this.position = -1;
    }

    /**
     * Checks run in this order: a voice model exists, following is not on or starting, Voice mode
     * has words, then other modes have the command settings enabled. Each failure shows a message
     * and starts nothing.
     */
    public static void start(PrompterController controller) {
        PrompterHost host = controller.host;
        VoskEngine voiceModel = controller.voiceModel;
        if (voiceModel == null) {
            host.showMessage("Voice follow is not available on this device");
            return;
        }
        if (!controller.isFollowing()) {
            ObservableValue holdOn = controller.holdOn;
            if (!(Boolean) holdOn.getValue()) {
                ScrollMode mode = host.getMode();
                boolean reachable = mode == ScrollMode.Voice;
                if (reachable) {
                    WordIndex script = controller.script;
                    if ((script != null ? script.words.size() : 0) == 0) {
                        host.showMessage("The script has no spoken words to follow");
                        return;
                    }
                }
                if (!reachable && !controller.isFollowAvailable()) {
                    host.showMessage("Voice commands in Scroll and Slides mode are off (Settings > Voice)");
                    return;
                }
                // holdOn is set before permission or model loading, which may finish later, so a
                // second call in the meantime returns at the holdOn check.
                holdOn.setValue(Boolean.TRUE);
                ZalvalixLambda begin = new ZalvalixLambda(controller, 15, voiceModel);
                // 0 is Android's granted result. With a loaded model, following begins at once.
                // Without a loaded model, the model loads in the background and following begins
                // afterwards. Without the permission, the permission is requested first and
                // following begins once it is granted.
                if (voiceModel.activity.checkSelfPermission("android.permission.RECORD_AUDIO") == 0) {
                    if (voiceModel.model != null) {
                        begin.invoke(null);
                        return;
                    }
                    ThreadsKt.thread(true, false, null, "voice model", -1, new ModelLoadTask(voiceModel, 9, begin));
                    return;
                }
                ZalvalixLambda afterGrant = new ZalvalixLambda(voiceModel, 5, begin);
                voiceModel.permissions.request(afterGrant);
            }
        }
    }

    public final void backOneWord() {
        VoiceRecognizer follower = this.follower;
        if (follower.isListening()) {
            PrompterHost host = this.host;
            // Example: if word 12 is at the current position, the follower seeks to 11, and at
            // word 0 it seeks to -1. The float speed target is set to the current position.
            float pos = host.currentSpeed();
            Integer w = host.indexAt(pos);
            if (w != null) {
                int newIdx = w.intValue() - 1;
                follower.trimHistory(newIdx);
                this.position = newIdx;
                host.setPaceOverride(pos);
            }
        }
    }

    public final boolean isFollowAvailable() {
        VoiceSettings s = this.host.getPageStyle();
        return s.commands && s.commandsInOtherModes && this.voiceModel != null;
    }

    public final boolean isHoldActive() {
        return (Boolean) this.holdActive.getValue();
    }

    public final boolean isFollowing() {
        return (Boolean) this.followOn.getValue();
    }

    /**
     * An active engine is put on hold rather than stopped; without an active engine, the host
     * itself pauses.
     */
    public final void pause(boolean manual) {
        VoiceRecognizer engine = this.follower;
        boolean active = engine.isListening();
        PrompterHost host = this.host;
        if (active) {
            engine.muted = true;
            this.holdActive.setValue(Boolean.TRUE);
            // Only holds not flagged manual are logged as hold events. Each event carries the
            // engine time, the clock time and the cursor index floored at 0, because the cursor
            // can sit at -1.
            if (!manual) {
                TakeEvent event = new TakeEvent(engine.elapsedSeconds(), ((Number) this.timeSource.invoke()).longValue(),
                        "hold", "the Hold button", Math.max(0, engine.primaryHistory.cursor));
                engine.stateBuffer.events.add(event);
            }
            host.showMessage("Holding");
            return;
        }
        host.resetPosition();
        host.showMessage("Paused");
    }

    public final void seekToWord(int index) {
        // Ignored while on hold, so position stays where the hold left it.
        if (this.follower.muted) {
            return;
        }
        this.position = index;
        this.syncVoicePosition();
        this.host.refresh();
    }

    public final void updateProgress() {
        VoskEngine r = this.voiceModel;
        float level = r != null ? r.level : 0.0F;
        this.progressTracker.setFloat(level);
        VoiceRecognizer follower = this.follower;
        ResultListener clock = follower._listener;
        // Without a clock the time is taken from the samples heard at 16 kHz.
        long t = clock != null ? ((Number) clock.invoke()).longValue() : follower.sampleCount * 1000L / 16000;
        if (follower.active) {
            follower.onText(t, follower.lastText);
        }
    }

    /**
     * The mirror of pause: it resumes an active engine, or toggles play in Scroll mode when no
     * engine is active.
     */
    public final void quickPivot(boolean manual) {
        VoiceRecognizer engine = this.follower;
        boolean active = engine.isListening();
        PrompterHost host = this.host;
        if (active) {
            engine.muted = false;
            this.holdActive.setValue(Boolean.FALSE);
            if (!manual) {
                TakeEvent event = new TakeEvent(engine.elapsedSeconds(), ((Number) this.timeSource.invoke()).longValue(),
                        "go", "the Go on button", Math.max(0, engine.primaryHistory.cursor));
                engine.stateBuffer.events.add(event);
            }
            host.showMessage("Following");
            return;
        }
        if (host.getMode() == ScrollMode.Scroll) {
            host.handleKey("PlayPause");
        }
    }

    public final void scratchThat() {
        VoiceRecognizer follower = this.follower;
        if (follower.isListening()) {
            int cur = follower.primaryHistory.cursor;
            int landing;
            if (cur < 0) {
                landing = 0;
            } else {
                landing = follower.findBoundary(cur);
                // Close to the start already: go back one more segment.
                if (cur - landing <= 1 && landing > 0) {
                    landing--;
                    landing = follower.findBoundary(landing);
                }
            }

            follower.resetFrom(landing);
            TakeEvent event = new TakeEvent(follower.elapsedSeconds(), ((Number) this.timeSource.invoke()).longValue(),
                    "scratch", "the Scratch that button", landing);
            follower.stateBuffer.events.add(event);
            // One less than landing, because syncVoicePosition aims at position + 1.
            this.position = landing - 1;
            this.syncVoicePosition();
            this.bumpRevision();
        } else {
            // Without an active engine, the visible script is rewound by the same rule.
            this.rewindPosition();
        }

        this.host.showMessage("Scratch that");
    }

    public final void rewindPosition() {
        WordIndex doc = this.script;
        if (doc != null && !doc.words.isEmpty()) {
            PrompterHost host = this.host;
            Integer w = host.indexAt(host.currentSpeed());
            if (w != null) {
                int active = w;
                int landing = doc.wordStart(active);
                // The same back-one-more rule as scratchThat, but using the document's indexOf
                // instead of the follower's.
                if (active - landing <= 1 && landing > 0) {
                    landing--;
                    landing = doc.wordStart(landing);
                }

                Number wordPos = host.heightOf(landing);
                if (wordPos != null) {
                    host.seekTo(wordPos.floatValue());
                }
            }
        }
    }

    public final void setScript(WordIndex doc) {
        this.script = doc;
        ArrayList words = doc.words;
        int position = this.position;
        VoiceRecognizer follower = this.follower;
        // The stable row ids are collected to tell whether the new document has the same words as
        // before.
        ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(words, 10));
        int size = words.size();
        int i = 0;
        while (i < size) {
            Object word = words.get(i);
            i++;
            ids.add(((WordRef) word).norm);
        }
        follower._flagsList = words;
        boolean same = ids.equals(follower._wordsList);
        StateBuffer progress = follower.stateBuffer;
        // Same words: the cursors stay put, and progress is reset only when its mark count no
        // longer matches the word count.
        if (same) {
            if (words.size() != progress.wordStates.length) {
                progress.load(words);
            } else {
                progress.words = words;
            }
        } else {
            // New words: both cursors are rebuilt and seeded at the old position, capped at the
            // last index, so an empty document seeds -1.
            follower._wordsList = ids;
            progress.load(words);
            PhraseMatcher idx = new PhraseMatcher(ids);
            idx.setCursor(Math.min(position, ids.size() - 1));
            follower.primaryHistory = idx;
            PhraseMatcher idxB = new PhraseMatcher(ids);
            idxB.setCursor(Math.min(position, ids.size() - 1));
            follower.secondaryHistory = idxB;
            // A running engine reattaches its model and the default model, flushes, and clears its
            // last text and sample index.
            if (follower.active) {
                VoiceSession model = follower.primaryMatcher;
                if (model != null) {
                    follower.start();
                    follower.lastText = "";
                    follower.processedCount = 0;
                }
            }
        }
        // The revision is bumped every time, even when the words are unchanged.
        this.bumpRevision();
    }

    public final void setMuted(boolean value) {
        Boolean boxed = value;
        this.muted.setValue(boxed);
    }

    public final void reset() {
        // Does nothing unless the engine is active. wasActive is read before stop(), so the
        // refresh choice reflects the state before stopping.
        VoiceRecognizer follower = this.follower;
        if (!follower.active) {
            return;
        }
        boolean wasActive = follower.isListening();
        follower.reset();
        PrompterHost host = this.host;
        host.setPaceOverride(null);
        Boolean off = Boolean.FALSE;
        this.followOn.setValue(off);
        this.holdActive.setValue(off);
        this.progressTracker.setFloat(0.0F);
        if (wasActive && host.getPageStyle().marksOnPrompter) {
            this.bumpRevision();
        }
    }

    public final void bumpRevision() {
        IntValue revision = this.revision;
        // The new revision is set before the host refreshes, so the refresh sees it.
        revision.setInt(revision.getInt() + 1);
        this.host.refresh();
    }

    public final void syncVoicePosition() {
        PrompterHost host = this.host;
        // Runs only in Voice mode, with an active engine and a position of at least -1.
        if (host.getMode() == ScrollMode.Voice && this.follower.isListening() && this.position >= -1) {
            WordIndex doc = this.script;
            if (doc != null) {
                int size = doc.words.size();
                Float level = host.getLineHeight();
                if (level != null) {
                    float levelValue = level;
                    int nextWord = this.position + 1;
                    size--;
                    // Targets the word after position, clamped to 0..size-1. Math.max keeps the
                    // range valid for an empty document, where size becomes -1 and the word index
                    // is clamped to 0.
                    Number wordPos = host.heightOf(RangesKt.coerceIn(nextWord, 0, Math.max(0, size)));
                    if (wordPos != null) {
                        // Example: a word at 400, text size 2 and level 30 give a target of 400 -
                        // 60 = 340.
                        host.setPaceOverride(wordPos.floatValue() - host.getPageStyle().leadLines * levelValue);
                    }
                }
            }
        }
    }
}
