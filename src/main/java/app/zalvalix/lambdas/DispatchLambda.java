/*
 * A single one-argument callback type that bundles many unrelated behaviours, choosing one by
 * caseIndex and reading its captured objects from receiver and extra, whose types depend on the
 * case. The cases cover voice following (permission and model checks, committing recognised words,
 * starting a follower session), document XML filters, outline and path drawing, zoom and
 * screen-size tracking, smoothing of remotely driven scrolling, scheduler shutdown, edit-command
 * logging, effect registration with matching disposers, and scroll-delta routing. Some cases build
 * further instances for other cases, as 7 builds a case 5 drawer and 11 builds a case 12 settings
 * updater. Each caseIndex must be paired with the receiver, extra and argument types that its
 * branch casts to, or invoke throws ClassCastException.
 */
package app.zalvalix.lambdas;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.core.ModelLoader;
import app.core.Similarity;

import app.markdown.DocxParagraphParser;
import app.markdown.ElementLambda;
import app.markdown.XmlElement;
import app.markdown.XmlNode;

import app.markup.SegmentKind;

import app.prompter.CommandRule;
import app.prompter.PrompterController;
import app.prompter.PrompterLambda;
import app.prompter.PrompterScreensKt;
import app.prompter.PrompterSettings;
import app.prompter.PrompterView;
import app.prompter.ReaderController;
import app.prompter.ScriptStore;
import app.prompter.ScrollMode;
import app.prompter.SegmentStyle;
import app.prompter.VoiceSettings;

import app.remote.VoiceSession;
import app.remote.VoskEngine;

import app.remote2.KnownComputer;
import app.remote2.PairingController;
import app.remote2.RemoteConnector;
import app.remote2.RemoteLambda;
import app.remote2.RemoteViewModel;
import app.remote2.ScrollController;
import app.remote2.TimedSample;

import app.session.DefaultMarker;
import app.session.PlaybackState;
import app.session.TintSource;

import app.tasks.DispatchTask;
import app.tasks.TaskLambda;

import app.voice.PhraseMatcher;
import app.voice.StatusReporter;
import app.voice.TimeUtils;
import app.voice.VoiceCommandParser;
import app.voice.VoiceCommandRule;
import app.voice.VoiceOptions;
import app.voice.VoiceRecognizer;

import cache.CacheScope;

import chains.ChainIterator;
import chains.ChainedSequence;

import common.MapperLambda;

import dispatch.MainDispatcher;

import display.DisplayCallback;
import display.DisplayEffectState;
import display.DisplayEffectTask;
import display.DisplayRegistration;
import display.NoOpDisposable;
import display.ZoomState;

import drawing.DrawingScope;

import editing.CommitTextCommand;
import editing.DeleteAllCommand;
import editing.DeleteSurroundingTextCommand;
import editing.DeleteSurroundingTextInCodePointsCommand;
import editing.EditCommand;
import editing.FinishComposingTextCommand;
import editing.SetComposingRegionCommand;
import editing.SetComposingTextCommand;
import editing.SetSelectionCommand;

import effects.DisposeLambda;

import flow.StateHolder;

import geometry.PackedPoint;
import geometry.PointMath;

import gestures.Axis;
import gestures.DragListener;
import gestures.ScrollBehavior;
import gestures.ScrollBehaviors;
import gestures.ScrollConfig;
import gestures.ScrollDelta;
import gestures.ScrollDispatcher;
import gestures.WheelNode;

import interaction.ActiveInteraction;
import interaction.InteractionSink;
import interaction.PendingInteraction;

import kotlin.ExceptionsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.math.MathKt;

import launching.LaunchMode;
import launching.Launcher;
import launching.TaskScope;

import listutil.Joiner;

import node.DrawLambda;
import node.DrawingNode;
import node.PairingInfo;

import pointer.GestureNode;

import results.ResultCallback;

import runtime.RecomposeScheduler;
import runtime.SchedulerState;
import runtime.ValueSink;

import scheduling.ResumeTask;

import scope.ResourceScope;

import sequencebase.NoElements;

import shapes.PaintBrush;
import shapes.PathOutline;
import shapes.ShapeOutline;
import shapes.ShapePath;
import shapes.ShapeSpec;

import sync.SimpleMutex;

import unit.Direction;
import unit.PixelSize;
import unit.ScreenDensity;

import vector.ItemVector;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * Each instance is bound to one case when it is built, and all three fields are final, so the same
 * object always runs the same branch with the same captured values.
 */
public final class DispatchLambda implements Function1 {
    /**
     * Any value not matched by an explicit case, including negatives, falls to the default branch,
     * which routes a scroll delta.
     */
    public final int caseIndex;
    /**
     * The main captured object, cast to a different type in each case.
     */
    public final Object receiver;
    /**
     * The second captured object; cases 0 and 15 accept null here and check for it, while the
     * other cases that read it expect a value.
     */
    public final Object extra;

    /**
     * The first parameter is not used; it only selects this overload, which fixes the case to 6
     * (scaling a point into a shared state).
     */
    public DispatchLambda(DefaultMarker ignored, ZoomState receiver, MutableState extra) { this.caseIndex = 6; this.receiver = receiver; this.extra = extra; }
    public DispatchLambda(Object receiver, int caseIndex, Object extra) { this.caseIndex = caseIndex; this.receiver = receiver; this.extra = extra; }

    /**
     * Returns Unit for the side-effect cases, a Boolean for the predicate cases 3, 4 and 13, a
     * String for 17, a disposer for 9, 19, 20 and 21, a settings copy for 12, and whatever
     * onDrawContent gives back for 7.
     */
    @Override public final Object invoke(Object arg) {
        switch (caseIndex) {
            case 0: {
                // The receiver action always runs first; only after it does the scope decide
                // whether to close.
                ResourceScope $this$closeWhen = (ResourceScope) arg;
                ((Function0) this.receiver).invoke();
                ConditionLambda waitForStart = (ConditionLambda) this.extra;
                // A null condition means close at once; otherwise the scope closes only when the
                // condition returns true and is left open when it returns false.
                if (waitForStart == null ? true : (Boolean) waitForStart.invoke()) $this$closeWhen.close();
                return Unit.INSTANCE;
            }
            case 1: {
                // The argument is the outcome of the microphone permission request.
                boolean it = (Boolean) arg;
                DispatchLambda then = (DispatchLambda) this.extra;
                if (it) {
                    VoskEngine self = (VoskEngine) this.receiver;
                    // With a model already loaded the continuation is called with null, meaning no
                    // error; otherwise the model is loaded first and a TaskLambda holding the
                    // continuation runs after loading.
                    if (self.model != null) then.invoke(null);
                    else ModelLoader.load("voice model", new TaskLambda(self, 8, then));
                } else {
                    // A denied permission sends a user-facing message to the same continuation, so
                    // it receives either null or an error text.
                    then.invoke("Voice follow needs the microphone. Allow it in the phone's Settings, under Apps, Zalvalix, Permissions.");
                }
                return Unit.INSTANCE;
            }
            case 2: {
                StatusReporter $this$commitFraming = (StatusReporter) arg;
                String text = (String) this.receiver;
                List<String> heard = (List<String>) this.extra;
                // Results from a reporter that is no longer current are dropped without touching
                // the recognizer.
                if (!$this$commitFraming.isCurrent()) return Unit.INSTANCE;
                VoiceRecognizer self = $this$commitFraming.recognizer;
                if ($this$commitFraming.isFinal) {
                    // The recognizer's own word list is preferred and normalised; only when it is
                    // empty is the raw text split into words instead.
                    List localList = heard.isEmpty() ? self.wordsOf(text) : self.normalizeWords(heard);
                    // A final result ends the partial phase, so the pending partial text is
                    // cleared whether or not any words were heard.
                    self.partialText = "";
                    // An empty final result only resets the partial counter; the status text,
                    // matcher and take review are left alone.
                    if (localList.isEmpty()) {
                        self.partialCount = 0;
                    } else {
                        // The words are joined with single spaces into the string shown as status
                        // and split again for matching.
                        String localizedString = Joiner.join(localList, " ", null, null, new RemoteLambda(2), 30);
                        ((TimeUtils) self.timer).markHeard();
                        PrompterController onWordSpoken = self.controller;
                        if (onWordSpoken != null) {
                            onWordSpoken.statusText.setValue(localizedString);
                        }
                        HashSet handler = PhraseMatcher.WORDS;
                        // findWords is given the re-split status words, so matching works on the
                        // joined, normalised form.
                        List heard2 = self.findWords(Similarity.splitWords(localizedString), true);
                        self.partialCount = 0;
                        self.pendingFinal = false;
                        // The matcher advances only in voice mode, while not suspended and with at
                        // least one matched word; the controller hears the new position only when
                        // advance returns true and a controller is set.
                        if (self.options.voiceMode && !self.suspended && !((ArrayList) heard2).isEmpty() && self.matcher.advance(heard2, true) && onWordSpoken != null) {
                            onWordSpoken.onWordIndexChanged(self.matcher.position);
                        }
                        // Take review runs here only when no separate check session exists and
                        // both checkTake and voiceMode are set; with a check session present,
                        // final results are not reviewed on this path.
                        if (self.checkSession == null) {
                            VoiceOptions voiceOptions = self.options;
                            if (voiceOptions.checkTake && voiceOptions.voiceMode) self.reviewTake(localList);
                        }
                    }
                } else {
                    // Partial results skip matching entirely and always go to take review, using
                    // the same word-list fallback as final results.
                    self.reviewTake(heard.isEmpty() ? self.wordsOf(text) : self.normalizeWords(heard));
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Predicate over document elements used while parsing paragraphs.
                XmlNode $this$check = (XmlElement) arg;
                XmlElement parent = $this$check.parent;
                MapperLambda unwrapOnce = new MapperLambda(29);
                // An element with no parent contributes an empty sequence, so only the part built
                // from the receiver is walked.
                Object containsUnrenderableSeq = parent == null ? NoElements.INSTANCE : new ChainedSequence(2, unwrapOnce, new DispatchTask(23, parent));
                ElementLambda kClass = new ElementLambda((XmlElement) this.receiver, 0);
                ChainedSequence constructor = new ChainedSequence(3, kClass, containsUnrenderableSeq);
                // The chained iterator walks the receiver part first, then the parent chain, and
                // stops at the first hit.
                Iterator it2 = new ChainIterator(constructor, (char) 0);
                boolean v4 = false;
                while (it2.hasNext()) {
                    if (((XmlElement) it2.next()).hasName(((DocxParagraphParser) this.extra).wordNamespace, "txbxContent")) { v4 = true; break; }
                }
                // Returns true only when no element in the walked sequence is named txbxContent in
                // the parser's word namespace, so a match rejects the element.
                return !v4;
            }
            case 4: {
                XmlElement it = (XmlElement) arg;
                // Matches an element whose namespace equals the receiver string and whose local
                // name equals the extra string.
                return it.hasName((String) this.receiver, (String) this.extra);
            }
            case 5: {
                DrawingScope $this$$receiver = (DrawingScope) arg;
                // The tint colour is read at each draw rather than captured, so colour changes
                // show without rebuilding the outline.
                long time = ((TintSource) this.extra).currentColor();
                ShapeOutline.draw($this$$receiver, (ShapeOutline) this.receiver, time);
                return Unit.INSTANCE;
            }
            case 6: {
                PackedPoint it = (PackedPoint) arg;
                ZoomState zoomState = (ZoomState) this.receiver;
                float scale = ((Number) zoomState.scale.getValue()).floatValue();
                // A packed point holds the x float bits in the high 32 bits and the y float bits
                // in the low 32 bits; both are multiplied by the current zoom scale, so (10, 4) at
                // scale 2 becomes (20, 8).
                long offset = it.packed;
                float x = Float.intBitsToFloat((int) (offset >> 32)) * scale;
                float y = Float.intBitsToFloat((int) (offset & 0xffffffffL)) * scale;
                MutableState mutableState = (MutableState) this.extra;
                long current = ((PackedPoint) mutableState.getValue()).packed;
                // The state is written only when a coordinate actually differs, so observers are
                // not notified with an equal value.
                if ((Float.intBitsToFloat((int) (current >> 32)) != x)
                        || (Float.intBitsToFloat((int) (current & 0xffffffffL)) != y)) {
                    // Repacks the scaled pair the same way, masking y so its sign bits do not
                    // spill into the x half.
                    mutableState.setValue(new PackedPoint((long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL));
                }
                return Unit.INSTANCE;
            }
            case 7: {
                CacheScope $this$drawWithContent = (CacheScope) arg;
                // The outline is rebuilt from the current size and layout direction each time this
                // cache block runs, so resizing yields a matching shape.
                long size = $this$drawWithContent.drawContext.size();
                Direction layoutDirection = $this$drawWithContent.drawContext.getLayoutDirection();
                ShapeOutline conditional = ((ShapeSpec) this.receiver).createOutline(size, layoutDirection, $this$drawWithContent);
                // Wraps the new outline in a case 5 drawer, which reads the tint colour only when
                // drawing.
                DispatchLambda l9 = new DispatchLambda(conditional, 5, (TintSource) this.extra);
                return $this$drawWithContent.onDrawContent(new DrawLambda(15, l9));
            }
            case 8: {
                // The size packs width in the high 32 bits and height in the low 32 bits as
                // integers.
                PixelSize it = (PixelSize) arg;
                PairingController self = (PairingController) this.receiver;
                // When there is no pairing controller or no connector, size changes are ignored.
                if (self != null) {
                    RemoteConnector inner = self.controller;
                    if (inner != null) {
                        float width = (int) (it.packed >> 32);
                        ScreenDensity cVar = (ScreenDensity) this.extra;
                        int widthDp = MathKt.roundToInt(width / cVar.density());
                        // Pixels are turned into dp by dividing by density and rounding, so 1080
                        // by 2400 pixels at density 2.75 gives 393 by 873.
                        int heightDp = MathKt.roundToInt((int) (it.packed & 0xffffffffL) / cVar.density());
                        // Only a real change is stored, which keeps repeated layout passes from
                        // resending the same size.
                        if (widthDp != inner.screenWidth || heightDp != inner.screenHeight) {
                            inner.screenWidth = widthDp;
                            inner.screenHeight = heightDp;
                            // The new size is sent at once only while the connector is awaiting a
                            // reply; otherwise it is only stored.
                            if (inner.awaitingReply) inner.sendScreenSize();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ScriptStore self = (ScriptStore) this.receiver;
                // Enables the platform back handling before installing the two reader callbacks.
                self.platform.setEnabled(true);
                ReaderController reader = (ReaderController) this.extra;
                PrompterScreensKt.onBackAction = new PrompterLambda(reader, 7);
                self.backHandler = new PrompterLambda(reader, 8);
                // The returned disposer gets both the reader and the store, so it can undo this
                // setup when the effect leaves.
                return new DisposeLambda(reader, 2, self);
            }
            case 10: {
                // A non-null argument is a wake word; null means start following by voice.
                String wakeWord = (String) arg;
                PrompterController self = (PrompterController) this.receiver;
                // Listening is switched off first, whatever branch follows.
                self.listeningState.setValue(Boolean.FALSE);
                // Nothing else happens while the controller is active.
                if (!self.active) {
                    PrompterView $this$updateSettings$queryNativeApi = self.prompter;
                    // A given wake word is only stored on the view; no recognition session starts
                    // on this path.
                    if (wakeWord != null) {
                        $this$updateSettings$queryNativeApi.setWakeWord(wakeWord);
                    } else if ($this$updateSettings$queryNativeApi.getTheme() == ScrollMode.Voice || self.canFollowByVoice()) {
                        // A pending index is used once and cleared, so a later start does not seek
                        // to it again.
                        Integer onRecognizer = self.pendingIndex;
                        self.pendingIndex = null;
                        VoiceRecognizer follower = self.follower;
                        if (onRecognizer != null) {
                            follower.seekTo(onRecognizer);
                            self.currentWordIndex = onRecognizer;
                        } else {
                            // Without a pending index, the follower seeks one before the value
                            // toPixels gives for the lead lines, so 5 seeks to 4; a null value
                            // leaves the position alone.
                            Integer view = $this$updateSettings$queryNativeApi.toPixels($this$updateSettings$queryNativeApi.getLeadLines());
                            if (view != null) {
                                int index = view - 1;
                                follower.seekTo(index);
                                self.currentWordIndex = index;
                            }
                        }
                        VoiceSettings prefs = $this$updateSettings$queryNativeApi.getSettings();
                        boolean onListeningStateChange = $this$updateSettings$queryNativeApi.getTheme() == ScrollMode.Voice;
                        VoskEngine resetScroll = self.voiceRecognizer;
                        // activeDisplay is true unless a voice engine exists, is enabled and is
                        // not restricted to the script.
                        boolean activeDisplay = !(resetScroll != null && resetScroll.enabled && !prefs.restrictToScript);
                        boolean voiceIndex = prefs.checkTake;
                        VoiceCommandParser onModeChanged;
                        // Command rules are copied into voice rules only when commands are
                        // enabled; otherwise the parser is null and commands are not parsed.
                        if (prefs.commands) {
                            Iterable rules = prefs.commandRules;
                            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rules, 10));
                            for (CommandRule rule : (Iterable<CommandRule>) rules) {
                                list.add(new VoiceCommandRule(rule.phrase, rule.action));
                            }
                            onModeChanged = new VoiceCommandParser(prefs.wakeWord, prefs.scratchPhrase, list);
                        } else {
                            onModeChanged = null;
                        }
                        VoiceOptions prefieldSettings = new VoiceOptions(onListeningStateChange, activeDisplay, voiceIndex, onModeChanged);
                        VoskEngine engine = (VoskEngine) this.extra;
                        VoiceSession voiceSession = new VoiceSession(engine);
                        // Two separate sessions share the engine: one drives following, the other
                        // serves only as the take-check session below.
                        VoiceSession it3 = new VoiceSession(engine);
                        // The follower is reset and every field set before start, so start sees
                        // the new options and sessions rather than leftovers from the last run.
                        follower.reset();
                        follower.options = prefieldSettings;
                        follower.listening = true;
                        follower.suspended = false;
                        follower.lastHeardAt = 0L;
                        follower.partialCount = 0;
                        follower.pendingFinal = false;
                        follower.partialText = "";
                        // The tracker loads the script words only in voice mode.
                        if (onListeningStateChange) follower.tracker.load((List) follower.scriptWords);
                        follower.session = voiceSession;
                        // A check session is attached only when voice mode, take checking and
                        // activeDisplay all hold.
                        follower.checkSession = (onListeningStateChange && voiceIndex && activeDisplay) ? it3 : null;
                        follower.start();
                        self.holdState.setValue(Boolean.FALSE);
                        // The following flag mirrors the follower's listening flag as it stands
                        // after start.
                        self.followingState.setValue(Boolean.valueOf(follower.listening));
                        if (onListeningStateChange) {
                            $this$updateSettings$queryNativeApi.hide();
                            $this$updateSettings$queryNativeApi.setScratchPhrase("Listening");
                            // Scrolling advances right away only in voice mode and only when a
                            // pending index was just applied.
                            if (onRecognizer != null) self.advanceScroll();
                        }
                        self.refresh();
                        $this$updateSettings$queryNativeApi.reset();
                    }
                }
                return Unit.INSTANCE;
            }
            case 11: {
                SegmentStyle v = (SegmentStyle) arg;
                SegmentKind k = (SegmentKind) this.extra;
                // Captures the kind and the chosen style in a case 12 updater, which the store
                // then applies to its settings.
                DispatchLambda l10 = new DispatchLambda(k, 12, v);
                ((ScriptStore) this.receiver).updateSettings(l10);
                return Unit.INSTANCE;
            }
            case 12: {
                PrompterSettings $this$updateSettings = (PrompterSettings) arg;
                Pair pair = new Pair((SegmentKind) this.receiver, (SegmentStyle) this.extra);
                // Returns a copy whose filters map gains the pair, so an existing style for the
                // same kind is replaced and other kinds keep theirs.
                return PrompterSettings.copy($this$updateSettings, null, null, null, null, null, MapsKt.plus($this$updateSettings.filters, pair), false, null, null, 1983);
            }
            case 13: {
                KnownComputer it = (KnownComputer) arg;
                PairingInfo pairingInfo = (PairingInfo) this.receiver;
                // With no pairing info the id compared against is null.
                String str = pairingInfo != null ? (String) pairingInfo.computerId : null;
                // A computer matches if its id equals the paired computer id or its pin equals the
                // connector's last message; only when both fail is the result false.
                if (!Intrinsics.areEqual(it.id, str) && !Intrinsics.areEqual(it.pin, ((RemoteConnector) this.extra).lastMessage)) {
                    return false;
                }
                return true;
            }
            case 14: {
                // Runs once per frame with the frame time in nanoseconds; the receiver keeps the
                // previous frame time.
                long frameTimeNanos = (Long) arg;
                Ref.LongRef deltaTime = (Ref.LongRef) this.receiver;
                long currentTimeMillis = deltaTime.element;
                // A negative stored time marks the first frame, which gives zero elapsed time and
                // skips the update; otherwise 16,666,667 ns elapsed gives about 0.0167 s.
                float c = currentTimeMillis < 0 ? 0.0f : (frameTimeNanos - currentTimeMillis) / 1.0E9f;
                // The frame time is stored before anything else, so the next frame measures from
                // this one.
                deltaTime.element = frameTimeNanos;
                RemoteViewModel $this$updateFromRemote = (RemoteViewModel) this.extra;
                ScrollController scrollController = $this$updateFromRemote.physics;
                float pos = scrollController.position;
                long millis = System.currentTimeMillis();
                // With no elapsed time the position is left as it is, though it is still pushed to
                // the animated value below.
                if (!(c <= 0.0f)) {
                    // earliest timestamp among the recent samples
                    Long oldest = null;
                    Iterator iterator = scrollController.recentSamples.iterator();
                    if (iterator.hasNext()) {
                        Long candidate = ((TimedSample) iterator.next()).time;
                        // Labelled scan that keeps the smallest sample time, restarting its inner
                        // loop whenever an earlier time appears.
                        scan: while (true) {
                            oldest = candidate;
                            while (iterator.hasNext()) {
                                candidate = ((TimedSample) iterator.next()).time;
                                if (oldest.compareTo(candidate) > 0) continue scan;
                            }
                            break;
                        }
                    }
                    float delta;
                    // The delay in seconds from the oldest sample plus lastUpdate to now; a
                    // missing sample or a negative result counts as zero.
                    if (oldest == null || (delta = (millis - oldest - scrollController.lastUpdate) / 1000.0f) < 0.0f) delta = 0.0f;
                    float targetPosition;
                    // targetPosition acts as a speed: zero when paused or stopped, full velocity
                    // while scrolling or within 2 s of input, then fading linearly to zero over
                    // the next second, so a delay of 2.5 s gives half the velocity.
                    if (scrollController.paused || !scrollController.running) targetPosition = 0.0f;
                    else if (scrollController.isScrolling() || delta <= 2.0f) targetPosition = scrollController.velocity;
                    else {
                        float clampedDelta = Math.min(delta - 2.0f, 1.0f);
                        targetPosition = (1 - clampedDelta / 1.0f) * scrollController.velocity;
                    }
                    boolean scrollingTowardTarget = scrollController.isScrolling();
                    float futurePosition;
                    // futurePosition is where the content should be: unchanged when paused,
                    // extrapolated from previousPosition when not scrolling, clamped between
                    // targetPosition and previousPosition while scrolling.
                    if (scrollController.paused) futurePosition = scrollController.position;
                    else if (!scrollingTowardTarget) {
                        if (!scrollController.running || scrollController.velocity == 0.0f) futurePosition = scrollController.previousPosition;
                        else if (delta <= 2.0f) futurePosition = (scrollController.velocity * delta) + scrollController.previousPosition;
                        else {
                            float clampedDelta = Math.min(delta - 2.0f, 1.0f);
                            // Past 2 s the travel is 2 s at full speed plus the area under the
                            // fading speed; with velocity 100 and delay 2.5 this adds 75 / 2 =
                            // 37.5 to 200 past previousPosition.
                            float v41 = (2 - clampedDelta / 1.0f) * (scrollController.velocity * clampedDelta);
                            futurePosition = v41 / 2 + (scrollController.previousPosition + (2.0f * scrollController.velocity));
                        }
                    } else {
                        futurePosition = scrollController.position;
                        float deltaToTarget = scrollController.targetPosition;
                        if (futurePosition < deltaToTarget) futurePosition = deltaToTarget;
                        else {
                            deltaToTarget = scrollController.previousPosition;
                            if (futurePosition > deltaToTarget) futurePosition = deltaToTarget;
                        }
                    }
                    float deltaToTarget = futurePosition - scrollController.position;
                    // While moving the gap closes on a 0.6 s time constant; when stopped it uses a
                    // third of the smoothing value, or 0.001 s when smoothing is not positive.
                    float smoothTime = targetPosition == 0.0f ? (scrollController.smoothing > 0.0f ? scrollController.smoothing / 3 : 0.001f) : 0.6f;
                    // Each frame covers the share 1 - e^(-c/smoothTime) of the gap plus speed
                    // times elapsed time; at 0.016 s and 0.6 s that share is about 2.6 percent.
                    float move = ((1 - (float) Math.exp(-c / smoothTime)) * deltaToTarget) + (targetPosition * c);
                    // A move against the direction of travel is dropped unless the gap behind
                    // exceeds frameRate, which stops small back-and-forth jitter.
                    if (targetPosition > 0.0f && move < 0.0f && deltaToTarget > -scrollController.frameRate) move = 0.0f;
                    if (targetPosition < 0.0f && move > 0.0f && deltaToTarget < scrollController.frameRate) move = 0.0f;
                    // While scrolling, the move is capped so the position does not pass
                    // previousPosition going forward or targetPosition going backward.
                    if (scrollingTowardTarget && targetPosition > 0.0f && scrollController.position <= scrollController.previousPosition) {
                        move = Math.min(move, scrollController.previousPosition - scrollController.position);
                    }
                    if (scrollingTowardTarget && targetPosition < 0.0f && scrollController.position >= scrollController.targetPosition) {
                        move = Math.max(move, scrollController.targetPosition - scrollController.position);
                    }
                    scrollController.position = scrollController.position + move;
                    // When stopping, a remaining gap under 0.3 is closed outright so the position
                    // settles exactly.
                    if (targetPosition == 0.0f && Math.abs(futurePosition - scrollController.position) < 0.3f) {
                        scrollController.position = futurePosition;
                    }
                }
                float position = scrollController.position;
                // The animated value is snapped to the controller position every frame, even when
                // no time elapsed.
                $this$updateFromRemote.animatedVolume.snapTo(position);
                return Unit.INSTANCE;
            }
            case 15: {
                ((ValueSink) this.receiver).accept(arg);
                ResultCallback callback = (ResultCallback) this.extra;
                if (callback != null) callback.onResult(arg);
                return Unit.INSTANCE;
            }
            case 16: {
                RecomposeScheduler $this$cancel = (RecomposeScheduler) this.receiver;
                Throwable originalCause = (Throwable) this.extra;
                Throwable cause = (Throwable) arg;
                // The cause and state change are written under the scheduler's state lock so other
                // threads see them together.
                synchronized ($this$cancel.stateLock) {
                    Throwable resolved;
                    // With no original cause the stored cause is null; with no new cause the
                    // original is kept as is.
                    if (originalCause == null || cause == null) {
                        resolved = originalCause;
                    } else {
                        // A new cause is attached as suppressed to the original unless it is a
                        // cancellation, which adds nothing.
                        Throwable it3 = cause instanceof CancellationException ? null : cause;
                        resolved = originalCause;
                        if (it3 != null) {
                            ExceptionsKt.addSuppressed(resolved, it3);
                        }
                    }
                    $this$cancel.closeCause = resolved;
                    StateHolder stateHolder = $this$cancel.state;
                    SchedulerState shutDown = SchedulerState.ShutDown;
                    // The scheduler state is moved to ShutDown whatever the cause.
                    stateHolder.update(null, shutDown);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                EditCommand it = (EditCommand) arg;
                // The command identical to the receiver is marked with " > "; the others are
                // indented by three spaces so the lines stay aligned.
                String str = (EditCommand) this.receiver == it ? " > " : "   ";
                StringBuilder t = new StringBuilder().append(str);
                String text;
                if (it instanceof CommitTextCommand) {
                    // Text commands log only the length of their text and the cursor position, not
                    // the text itself.
                    text = "CommitTextCommand(text.length=" + ((CommitTextCommand) it).text.value.length() + ", newCursorPosition=" + ((CommitTextCommand) it).newCursorPosition + ')';
                } else if (it instanceof SetComposingTextCommand) {
                    text = "SetComposingTextCommand(text.length=" + ((SetComposingTextCommand) it).text.value.length() + ", newCursorPosition=" + ((SetComposingTextCommand) it).newCursorPosition + ')';
                } else if (it instanceof SetComposingRegionCommand) {
                    text = it.toString();
                } else if (it instanceof DeleteSurroundingTextCommand) {
                    text = it.toString();
                } else if (it instanceof DeleteSurroundingTextInCodePointsCommand) {
                    text = it.toString();
                } else if (it instanceof SetSelectionCommand) {
                    text = it.toString();
                } else if (it instanceof FinishComposingTextCommand) {
                    text = "FinishComposingTextCommand()";
                } else if (it instanceof DeleteAllCommand) {
                    text = "DeleteAllCommand()";
                } else {
                    // An unrecognised command logs its class simple name, or a fixed placeholder
                    // when the class has none.
                    String simpleName = Reflection.getOrCreateKotlinClass(it.getClass()).getSimpleName();
                    text = "Unknown EditCommand: ".concat(simpleName == null ? "{anonymous EditCommand}" : simpleName);
                }
                return t.append(text).toString();
            }
            case 18: {
                ((MainDispatcher) this.receiver).handler.removeCallbacks((ResumeTask) this.extra);
                return Unit.INSTANCE;
            }
            case 19: {
                DisplayRegistration self = (DisplayRegistration) this.receiver;
                ItemVector eventRegistry = self.registry;
                DisplayCallback receiver = (DisplayCallback) this.extra;
                // The callback is added to the registry and the registration marked attached; the
                // returned disposer gets both to undo this.
                eventRegistry.add(receiver);
                self.attached.setValue(Boolean.TRUE);
                return new DisposeLambda(self, 3, receiver);
            }
            case 20: {
                TaskScope receiver = (TaskScope) this.receiver;
                DisplayEffectState displayEffectState = (DisplayEffectState) this.extra;
                LaunchMode coroutineContext = LaunchMode.DEFAULT;
                DisplayEffectTask plus = new DisplayEffectTask(displayEffectState, null);
                // Launches the display effect task in the given scope; the returned disposable
                // does nothing, so leaving the effect does not stop the task here.
                Launcher.launch(receiver, null, plus, 1);
                return new NoOpDisposable();
            }
            case 21: {
                DisplayEffectState self = (DisplayEffectState) this.receiver;
                SnapshotStateList list = self.zoomStates;
                ZoomState receiver = (ZoomState) this.extra;
                // Adds the zoom state to the shared list; the returned disposer gets the same
                // state so it can undo the addition.
                list.add(receiver);
                return new DisposeLambda(self, 4, receiver);
            }
            case 22: {
                ((InteractionSink) this.receiver).emit((PendingInteraction) this.extra);
                return Unit.INSTANCE;
            }
            case 23: {
                DrawingNode $this$onDrawWithContent = (DrawingNode) arg;
                // Content is drawn first so the path lands on top of it.
                $this$onDrawWithContent.drawContent();
                DrawingScope.drawPathDefault($this$onDrawWithContent, (ShapePath) this.receiver, (PaintBrush) this.extra, 0.0F, null, 60);
                return Unit.INSTANCE;
            }
            case 24: {
                DrawingNode $this$onDrawWithContent = (DrawingNode) arg;
                $this$onDrawWithContent.drawContent();
                // Same as case 23 but takes the path from an outline.
                DrawingScope.drawPathDefault($this$onDrawWithContent, ((PathOutline) this.receiver).path, (PaintBrush) this.extra, 0.0F, null, 60);
                return Unit.INSTANCE;
            }
            case 25: {
                ((InteractionSink) this.receiver).emit((ActiveInteraction) this.extra);
                return Unit.INSTANCE;
            }
            case 26: {
                ((SimpleMutex) this.receiver).unlock(null);
                return Unit.INSTANCE;
            }
            case 27: {
                ((ItemVector) ((GestureNode) this.receiver).listeners).remove((DragListener) this.extra);
                return Unit.INSTANCE;
            }
            case 28: {
                long velocity = ((ScrollDelta) arg).delta;
                WheelNode $this$Wheel = (WheelNode) this.extra;
                // An inverted wheel negates the delta; otherwise it is scaled by one and kept as
                // is.
                long invertedVelocity = $this$Wheel.inverted ? PointMath.times(velocity, -1.0f) : PointMath.times(velocity, 1.0f);
                Axis before = $this$Wheel.orientation;
                ScrollBehavior after = ScrollBehaviors.DEFAULT;
                // A vertical wheel reads the y float from the low 32 bits; any other orientation
                // reads x from the high 32 bits.
                float amount = Float.intBitsToFloat((int) (before == Axis.Vertical ? invertedVelocity & 0xffffffffL : invertedVelocity >> 32));
                ((PlaybackState) this.receiver).scroller.scrollBy(amount);
                return Unit.INSTANCE;
            }
            default: {
                ScrollDelta it = (ScrollDelta) arg;
                // A reversed delta is negated after the axis copy is built.
                float multiplier = !it.reversed ? 1.0f : -1.0f;
                Axis orientation = ((ScrollConfig) this.extra).orientation;
                long delta = it.delta;
                // The copyDefault variant used depends on whether the configured orientation is
                // horizontal, and the scaled result goes to the dispatcher with source 1.
                long newDelta = PointMath.times(orientation == Axis.Horizontal
                        ? PointMath.copyDefault(delta, 0.0f, 1)
                        : PointMath.copyDefault(delta, 0.0f, 2), multiplier);
                ((ScrollDispatcher) this.receiver).dispatch(1, newDelta);
                return Unit.INSTANCE;
            }
        }
    }
}
