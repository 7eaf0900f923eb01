/*
 * Runs one of many small, unrelated callbacks through the single method h, picking the body by the
 * integer kind and treating the two captured values first and second as whatever types that body
 * casts them to. Callers must pair each kind with matching first, second and argument types, or
 * the casts in h throw ClassCastException. Some bodies build further instances and hand them on:
 * case 3 builds kind-2 menu actions, case 10 builds a kind-11 drawer, and case 16 builds a kind-17
 * settings updater. Case 5 reports its outcome to another instance, where a null argument means
 * success and a string is the error text, and case 15 reads it the same way. Most cases return the
 * shared G3.A_2.a value, but some return booleans, strings or disposer objects instead.
 */
package app.script.ui;

import O.L1_2;
import O.N1_2;

import android.content.Context;
import android.content.res.Resources;

import core.Clock;
import app.remote.VoskEngine;

import app.markdown.DocxParagraphParser;
import document.NodeFilters;
import document.NodeMappers;
import app.odf.XmlNode;

import app.markup.SegmentKind;

import playback.AutoScroller;
import playback.PairedDevice;
import playback.PairingClient;
import playback.PlaybackHost;
import playback.ScrollMark;
import playback.ScrollState;

import app.prompter.AcceptedResult;
import app.prompter.FailureResult;
import prompter.FeedbackEntry;
import app.prompter.FeedbackHelpers;
import app.prompter.FeedbackReport;
import prompter.FeedbackViewModel;
import app.prompter.Visibility;
import app.prompter.ReaderActions;
import app.prompter.PrompterController;
import app.prompter.ReaderController;
import app.prompter.PrompterScreens;
import app.prompter.PrompterSettings;
import app.prompter.PrompterViewModel;
import app.prompter.ScrollMode;
import app.prompter.SubmitResult;

import app.core.Similarity;
import app.prompter.CommandRule;
import app.prompter.PrompterHost;
import app.prompter.VoiceSettings;
import app.remote.VoiceSession;
import app.voice.CommandPhrase;
import app.voice.HeardWord;
import app.voice.PhraseMatcher;
import app.voice.StatusReporter;
import app.voice.VoiceCommandParser;
import app.voice.VoiceOptions;
import app.voice.VoiceRecognizer;

import tasks.ModelLoadTask;

import storage.FeedbackStore;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.regex.Pattern;

import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** Shared body for many small callbacks; {@code kind} selects which one runs. */
public final class ZalvalixLambda implements V3.c_2 {
    /**
     * Chooses the branch of h. It is set once in a constructor and never changes, and any value
     * without its own case falls through to the default branch.
     */
    public final int kind;
    /**
     * First captured operand. Its runtime type depends on kind and is cast without checks inside
     * h.
     */
    public final Object first;
    /**
     * Second captured operand, cast per kind like first. Some kinds accept null here, such as the
     * close check in cases 2 and 4 or the callback in case 20.
     */
    public final Object second;

    /**
     * Always builds the kind-9 offset scaler. The owner argument is not stored, and only the
     * animation and the state holder are kept.
     */
    public ZalvalixLambda(N1_2 owner, l.i0_2 animation, R.Y_2 state) {
        this.kind = 9;
        this.first = animation;
        this.second = state;
    }

    /**
     * General constructor. The caller is responsible for matching kind with the types of first and
     * second.
     */
    public ZalvalixLambda(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object h(Object obj) {
        switch (this.kind) {
            case 0: {
                // Starts a P_2 task built from second and the given text on the scope held in
                // first, then returns at once without waiting for it.
                Q0.g_2 text = (Q0.g_2) obj;
                h4.u_2 start = h4.u_2.DEFAULT;
                P_2 task = new P_2((G0.m0_2) this.second, text, null);
                BuildersKt.launch((h4.t_2) this.first, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
                return G3.A_2.a;
            }
            case 1: {
                // Hands the selection to the x0_2 in first before forwarding it to the chained
                // callback in second, so that callback runs after the first one has seen it.
                Selection selection = (Selection) obj;
                ((x0_2) this.first).l(selection);
                ((V3.c_2) this.second).h(selection);
                return G3.A_2.a;
            }
            case 2: {
                // Runs the action in first, then closes the menu. A null check in second means the
                // menu always closes; otherwise it closes only when the check returns true.
                C.g_2 menu = (C.g_2) obj;
                ((V3.a_2) this.first).a();
                M closeCheck = (M) this.second;
                boolean close = true;
                if (closeCheck != null) {
                    close = ((Boolean) closeCheck.a()).booleanValue();
                }
                if (close) {
                    menu.close();
                }
                return G3.A_2.a;
            }
            case 3: {
                // Fills the text context menu. The copy item is added only when manager.h() is
                // true, and select-all is added only when some non-empty selectable is not fully
                // selected.
                B.a_2 builder = (B.a_2) obj;
                builder.a();
                z.X_2 autofill = z.X_2.Autofill;
                x0_2 manager = (x0_2) this.first;
                boolean canCopy = manager.h();
                M copy = new M(manager, 5);
                Context context = (Context) this.second;
                Resources resources = context.getResources();
                // Passing null as second makes the copy item always close the menu after running.
                ZalvalixLambda copyItem = new ZalvalixLambda(copy, 2, null);
                i.G_2 items = builder.a;
                if (canCopy) {
                    Object copyKey = C.e_2.b;
                    items.a(new C.d_2(copyKey, resources.getString(android.R.string.copy), android.R.attr.actionModeCopyDrawable, copyItem));
                }
                z.X_2 autofillAgain = z.X_2.Autofill;
                D0.u_2 layout = manager.j();
                D0_2 registrar = manager.a;
                ArrayList selectables = registrar.c(layout);
                // Select all is offered only while some non-empty text is not fully selected
                boolean allSelected = true;
                // With no selectables at all, allSelected stays true, so no select-all item is
                // offered.
                if (!selectables.isEmpty()) {
                    int size = selectables.size();
                    for (int index = 0; index < size; index++) {
                        q_2 selectable = (q_2) selectables.get(index);
                        Q0.g_2 text = selectable.d();
                        // Empty texts are skipped, so they never block the all-selected result.
                        if (text.i_3.length() != 0) {
                            Selection selection = (Selection) registrar.a().e(selectable.a);
                            // Fully selected means the distance between the two selection ends
                            // equals the text length. For a 10-character text, ends 0 and 10 pass
                            // while ends 2 and 10 fail, and a missing selection also counts as not
                            // selected.
                            if (selection == null || Math.abs(selection.start.offset - selection.end.offset) != text.i_3.length()) {
                                allSelected = false;
                                break;
                            }
                        }
                    }
                }
                M selectAllCheck = new M(manager, 6);
                M selectAll = new M(manager, 7);
                Resources resources2 = context.getResources();
                // The kind-2 item closes the menu after select-all only when selectAllCheck
                // returns true.
                ZalvalixLambda selectAllItem = new ZalvalixLambda(selectAll, 2, selectAllCheck);
                if (!allSelected) {
                    Object selectAllKey = C.e_2.d;
                    items.a(new C.d_2(selectAllKey, resources2.getString(android.R.string.selectAll), android.R.attr.actionModeSelectAllDrawable, selectAllItem));
                }
                // builder.a() is called here again, after the items are added, just as it was
                // before them.
                builder.a();
                return G3.A_2.a;
            }
            case 4: {
                // Same close-after-action logic as case 2, except the optional check in second is
                // a W0_2.
                C.g_2 menu = (C.g_2) obj;
                ((V3.a_2) this.first).a();
                W0_2 closeCheck = (W0_2) this.second;
                boolean close = true;
                if (closeCheck != null) {
                    close = ((Boolean) closeCheck.a()).booleanValue();
                }
                if (close) {
                    menu.close();
                }
                return G3.A_2.a;
            }
            case 5: {
                // Handles the microphone permission result. A null passed to onResult means ready,
                // and a string passed to it is shown as the error, as case 15 expects.
                boolean granted = (Boolean) obj;
                ZalvalixLambda onResult = (ZalvalixLambda) this.second;
                if (granted) {
                    VoskEngine voiceModel = (VoskEngine) this.first;
                    // An already loaded model reports success at once. Otherwise the model is
                    // loaded through ThreadsKt.thread, and the LoadCallback later passes the outcome on
                    // to onResult.
                    if (voiceModel.model != null) {
                        onResult.h(null);
                    } else {
                        ThreadsKt.thread(true, false, null, "voice model", -1, new ModelLoadTask(voiceModel, 9, onResult));
                    }
                } else {
                    onResult.h("Voice follow needs the microphone. Allow it in the phone's Settings, under Apps, Zalvalix, Permissions.");
                }
                return G3.A_2.a;
            }
            case 6: {
                // Handles a speech result. Events that are not current are ignored entirely. Final
                // results are matched against the script and may scroll it, while partial results
                // are only committed.
                StatusReporter event = (StatusReporter) obj;
                Intrinsics.checkNotNullParameter(event, "it");
                String text = (String) this.first;
                Intrinsics.checkNotNullParameter(text, "text");
                Object words = this.second;
                if (event.isActive()) {
                    boolean isFinal = event.primary;
                    VoiceRecognizer follower = event.session;
                    if (isFinal) {
                        follower.getClass();
                        // The recognizer's word list is preferred, and the raw text is tokenized
                        // only when that list is empty.
                        List tokens = ((List) words).isEmpty() ? follower.toWords(text) : follower.applyOffset((List) words);
                        follower.lastText = "";
                        // An empty final result only resets processedCount. Nothing is published
                        // and nothing scrolls.
                        if (tokens.isEmpty()) {
                            follower.processedCount = 0;
                        } else {
                            // The final tokens are joined with a space separator. That string is
                            // what gets published and matched.
                            String joined = CollectionsKt.joinToString(tokens, " ", "", "", -1, "...", word -> ((HeardWord) word).word);
                            PrompterController controller = follower.host;
                            if (controller != null) {
                                Intrinsics.checkNotNullParameter(joined, "text");
                                controller.lastText.setValue(joined);
                            }
                            HashSet ignored = PhraseMatcher.fillerWords;
                            List matched = follower.filterCommands(Similarity.tokenize(joined), true);
                            follower.processedCount = 0;
                            follower.truncated = false;
                            // Scrolling needs voice mode, an unmuted follower and at least one
                            // match. The controller scrolls only when primaryHistory.advance
                            // returns true, and only if a controller is attached.
                            if (follower.options.track && !follower.muted && !((ArrayList) matched).isEmpty()) {
                                if (follower.primaryHistory.advance(matched, true) && controller != null) {
                                    controller.seekToWord(follower.primaryHistory.cursor);
                                }
                            }
                            // Final tokens are aligned only when there is no take check session and
                            // the options both check the take and track. Case 15 leaves
                            // secondaryMatcher null unless voice mode, checkTake and the allowed
                            // flag all hold.
                            if (follower.secondaryMatcher == null) {
                                VoiceOptions config = follower.options;
                                if (config.checkTake && config.track) {
                                    follower.commitAligned(tokens);
                                }
                            }
                        }
                    } else {
                        follower.getClass();
                        // The take check session's results are aligned directly, without
                        // matching or scrolling.
                        follower.commitAligned(((List) words).isEmpty() ? follower.toWords(text) : follower.applyOffset((List) words));
                    }
                }
                return G3.A_2.a;
            }
            case 7: {
                // Predicate that is true when no ancestor of the node below first is a txbxContent
                // element in the DocxReader namespace. The search stops at the first hit.
                XmlNode node = (XmlNode) obj;
                Intrinsics.checkNotNullParameter(node, "t");
                // NodeFilters(0) steps from the parent up the ancestors, and NodeMappers with the
                // node in first ends the walk there.
                d4.g_2 elements = d4.i_2.c(node.parent, new NodeFilters(0));
                NodeMappers mapper = new NodeMappers((XmlNode) this.first, 0);
                S3.g_2 mapped = new S3.g_2(2, mapper, elements);
                S3.e_2 iterator = new S3.e_2(mapped, (byte) 0);
                boolean found = false;
                while (iterator.hasNext()) {
                    if (((XmlNode) iterator.next()).isElement(((DocxParagraphParser) this.second).namespace, "txbxContent")) {
                        found = true;
                        break;
                    }
                }
                return !found;
            }
            case 8: {
                // Predicate that is true when the node is an element whose namespace is first and
                // whose local name is second.
                XmlNode node = (XmlNode) obj;
                Intrinsics.checkNotNullParameter(node, "it");
                return node.isElement((String) this.first, (String) this.second);
            }
            case 9: {
                // The offset packs two floats into a long: x in the high 32 bits and y in the low
                // 32 bits. Both are scaled by the animation's current value o. For example, (10,
                // 4) at scale 0.5 becomes (5, 2).
                l0.d_2 offset = (l0.d_2) obj;
                float scale = ((Number) ((l.i0_2) this.first).o.getValue()).floatValue();
                float x = Float.intBitsToFloat((int) (offset.a >> 32)) * scale;
                float y = Float.intBitsToFloat((int) (offset.a & 4294967295L)) * scale;
                R.Y_2 state = (R.Y_2) this.second;
                // The state is written only when x or y actually changed, which avoids setting an
                // equal value on every call.
                if (Float.intBitsToFloat((int) (((l0.d_2) state.getValue()).a >> 32)) != x
                        || Float.intBitsToFloat((int) (((l0.d_2) state.getValue()).a & 4294967295L)) != y) {
                    // The low-half mask keeps y's sign bits from spilling into the x half of the
                    // packed long.
                    long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
                    state.setValue(new l0.d_2(packed));
                }
                return G3.A_2.a;
            }
            case 10: {
                // Builds the outline for the current size and layout direction once, then returns
                // a drawing step that uses a kind-11 instance for every draw.
                j0.c_2 scope = (j0.c_2) obj;
                long size = scope.h.d();
                c1.m_2 layoutDirection = scope.h.getLayoutDirection();
                m0.y_2 outline = ((m0.M) this.first).a(size, layoutDirection, scope);
                ZalvalixLambda draw = new ZalvalixLambda(outline, 11, (L1_2) this.second);
                return scope.a(new F0.a_2(15, draw));
            }
            case 11: {
                o0.d_2 drawScope = (o0.d_2) obj;
                // The colour is read from second on each draw, so a colour change shows without
                // rebuilding the outline.
                long color = ((L1_2) this.second).a();
                m0.y_2.l(drawScope, (m0.y_2) this.first, color);
                return G3.A_2.a;
            }
            case 12: {
                // The size packs width in the high 32 bits and height in the low 32 bits. Each is
                // divided by density.c() and passed through Y3.a_2.c, so 1080 by 2400 at a density
                // of 2.5 gives inputs of 432 by 960.
                c1.l_2 size = (c1.l_2) obj;
                PlaybackHost host = (PlaybackHost) this.first;
                if (host != null) {
                    PairingClient client = host.pairingClient;
                    if (client != null) {
                        float width = (int) (size.a >> 32);
                        c1.c_2 density = (c1.c_2) this.second;
                        int viewportWidth = Y3.a_2.c(width / density.c());
                        int viewportHeight = Y3.a_2.c((int) (size.a & 4294967295L) / density.c());
                        // The client is updated only when the converted size differs from its
                        // stored values. While disconnected the new size is stored but not sent.
                        if (viewportWidth != client.viewportWidth || viewportHeight != client.viewportHeight) {
                            client.viewportWidth = viewportWidth;
                            client.viewportHeight = viewportHeight;
                            if (client.connected) {
                                client.sendViewport();
                            }
                        }
                    }
                }
                return G3.A_2.a;
            }
            case 13: {
                // Handles a feedback submission result. The sending flag is always cleared first.
                // Any result that is neither accepted nor failed throws G3.f_2.
                SubmitResult result = (SubmitResult) obj;
                Intrinsics.checkNotNullParameter(result, "result");
                FeedbackViewModel viewModel = (FeedbackViewModel) this.first;
                viewModel.sending.setValue(Boolean.FALSE);
                if (result instanceof AcceptedResult) {
                    AcceptedResult accepted = (AcceptedResult) result;
                    FeedbackStore store = viewModel.store;
                    store.getClass();
                    FeedbackReport report = (FeedbackReport) this.second;
                    Set closedStatuses = FeedbackHelpers.ClosedStatuses;
                    List entries = (List) ((R.h0_2) store.entries).getValue();
                    ((Clock) store.clock).getClass();
                    long now = System.currentTimeMillis();
                    // These bit tests are constant, so the new entry always gets status "new",
                    // label "Received" and the current time, as the later tests on 0xfd also keep.
                    String status = (0x20 & 0x60) != 0 ? "new" : null;
                    String label = (0x60 & 0x40) != 0 ? "Received" : null;
                    if ((0x60 & 0x80) != 0) {
                        now = 0L;
                    }
                    String createdAt = report.getClientTime();
                    Intrinsics.checkNotNullParameter(createdAt, "at");
                    Intrinsics.checkNotNullParameter(entries, "list");
                    W3.u_2 idPattern = FeedbackHelpers.IssueIdPattern;
                    idPattern.getClass();
                    // An entry is added only when the returned id matches ID_PATTERN. Otherwise
                    // the existing list is saved unchanged.
                    if (((Pattern) idPattern.i).matcher(accepted.getTicket()).matches()) {
                        String link = FeedbackHelpers.sanitizeFeedbackUrl(accepted.getStatusUrl());
                        if ((0xfd & 0x40) == 0) {
                            label = null;
                        }
                        long time = (0xfd & 0x80) != 0 ? now : 0L;
                        List added = H3.n_2.i(new FeedbackEntry(accepted.getTicket(), link, report.getBody(), report.getKind(), createdAt, status, label, time));
                        ArrayList others = new ArrayList();
                        for (Object entry : entries) {
                            // Any older entry with the same id is dropped, so a repeated id is not
                            // kept twice.
                            if (!Intrinsics.areEqual(((FeedbackEntry) entry).id, accepted.getTicket())) {
                                others.add(entry);
                            }
                        }
                        // The new entry comes first, followed by the remaining older entries, and
                        // the list is passed to CollectionsKt.take with a limit of 100.
                        entries = CollectionsKt.take(CollectionsKt.plus(added, others), 100);
                    }
                    // The store is saved before the accepted result is published. The attachment
                    // and message are then cleared for the next report.
                    store.save(entries);
                    viewModel.accepted.setValue(accepted);
                    viewModel.attachment.setValue(null);
                    viewModel.message.setValue("");
                } else {
                    if (!(result instanceof FailureResult)) {
                        throw new G3.f_2();
                    }
                    FailureResult failure = (FailureResult) result;
                    viewModel.error.setValue(failure.getMessage());
                }
                return G3.A_2.a;
            }
            case 14: {
                // Effect setup that keeps the screen on and installs open and close hooks. The
                // returned G0.O_2, built from navigator and viewModel, is what runs on disposal.
                Intrinsics.checkNotNullParameter((R.H_2) obj, "$this$DisposableEffect");
                PrompterViewModel viewModel = (PrompterViewModel) this.first;
                viewModel.platform.setKeepScreenOn(true);
                ReaderController navigator = (ReaderController) this.second;
                // onOpenHook is a static field, so it is shared by every prompter screen and
                // replaced on each setup.
                PrompterScreens.onOpenHook = new ReaderActions(navigator, 7);
                viewModel.backHandler = new ReaderActions(navigator, 8);
                return new G0.O_2(navigator, 2, viewModel);
            }
            case 15: {
                // Runs when the voice model has loaded or failed, and then starts speech
                // following. busy is always cleared, and nothing more happens after the controller
                // is closed.
                String error = (String) obj;
                PrompterController controller = (PrompterController) this.first;
                controller.holdOn.setValue(Boolean.FALSE);
                if (!controller.awaitingSync) {
                    PrompterHost session = controller.host;
                    if (error != null) {
                        session.showMessage(error);
                    } else {
                        ScrollMode mode = session.getMode();
                        ScrollMode voice = ScrollMode.Voice;
                        // Following starts only in voice scroll mode or when the controller
                        // reports voice input.
                        if (mode == voice || controller.isFollowAvailable()) {
                            Integer pending = controller.pendingWord;
                            // The pending index is cleared before use, so it is applied at most
                            // once.
                            controller.pendingWord = null;
                            VoiceRecognizer follower = controller.follower;
                            if (pending != null) {
                                follower.trimHistory(pending);
                                controller.position = pending;
                            } else {
                                Integer line = session.indexAt(session.currentSpeed());
                                if (line != null) {
                                    int previous = line.intValue() - 1;
                                    follower.trimHistory(previous);
                                    controller.position = previous;
                                }
                            }
                            VoiceSettings style = session.getPageStyle();
                            boolean voiceMode = session.getMode() == voice;
                            VoskEngine voiceModel = controller.voiceModel;
                            // Following is allowed when there is no model, when the model is not
                            // limited, or when the style permits limited models.
                            boolean allowed = voiceModel == null || !voiceModel.enabled || style.restrictToScript;
                            boolean autoAdvance = style.checkTake;
                            VoiceCommandParser hints;
                            // The command rules become a VoiceCommandParser with the wake word and the
                            // scratch phrase only when commands are on; otherwise the parser is null.
                            if (style.commands) {
                                Iterable entries = style.commandRules;
                                ArrayList list = new ArrayList(H3.n_2.d(entries, 10));
                                for (CommandRule entry : (Iterable<CommandRule>) entries) {
                                    list.add(new CommandPhrase(entry.phrase, entry.action));
                                }
                                hints = new VoiceCommandParser(style.wakeWord, style.scratchPhrase, list);
                            } else {
                                hints = null;
                            }
                            VoiceOptions config = new VoiceOptions(voiceMode, allowed, autoAdvance, hints);
                            VoskEngine model = (VoskEngine) this.second;
                            model.getClass();
                            VoiceSession onResult = new VoiceSession(model);
                            VoiceSession onFinish = new VoiceSession(model);
                            follower.getClass();
                            // The follower is reset and every run field is reassigned, so nothing
                            // from an earlier session carries over.
                            follower.reset();
                            follower.options = config;
                            follower.active = true;
                            follower.muted = false;
                            follower.lastTextTime = 0L;
                            follower.processedCount = 0;
                            follower.truncated = false;
                            follower.lastText = "";
                            // The vocabulary is given to the recognizer by start, from the script's
                            // words in voice mode.
                            follower.primaryMatcher = onResult;
                            // The take check session is set only when voice mode, checkTake and the
                            // allowed flag all hold. Case 6 checks this field to decide whether to
                            // align final tokens.
                            follower.secondaryMatcher = voiceMode && autoAdvance && allowed ? onFinish : null;
                            follower.start();
                            controller.holdActive.setValue(Boolean.FALSE);
                            // followOn mirrors follower.active after start, and holdActive is
                            // cleared.
                            controller.followOn.setValue(follower.active);
                            if (voiceMode) {
                                session.resetPosition();
                                session.setStatus("Listening");
                                // syncVoicePosition runs only when a pending index was consumed above.
                                if (pending != null) {
                                    controller.syncVoicePosition();
                                }
                            }
                            // The controls are updated and the session persisted after every
                            // successful start, in voice mode or not.
                            controller.bumpRevision();
                            session.refresh();
                        }
                    }
                }
                return G3.A_2.a;
            }
            case 16: {
                // Passes a kind-17 updater to updateSettings, so the chosen style is stored for
                // the markup kind held in second.
                Visibility style = (Visibility) obj;
                Intrinsics.checkNotNullParameter(style, "v");
                ZalvalixLambda update = new ZalvalixLambda((SegmentKind) this.second, 17, style);
                ((PrompterViewModel) this.first).updateSettings(update);
                return G3.A_2.a;
            }
            case 17: {
                PrompterSettings settings = (PrompterSettings) obj;
                Intrinsics.checkNotNullParameter(settings, "it");
                G3.j_2 entry = new G3.j_2((SegmentKind) this.first, (Visibility) this.second);
                // Returns a copy of the settings whose markupStyles map holds the new
                // kind-to-style entry, built with H3.z_2.i.
                return PrompterSettings.copy(settings, null, null, null, null, null, H3.z_2.i(settings.filters, entry), false, null, null, 1983);
            }
            case 18: {
                // Predicate that matches the device by id against the current one in first. If the
                // ids differ, it matches by name against the client's peerName, and a null current
                // gives a null id.
                PairedDevice device = (PairedDevice) obj;
                Intrinsics.checkNotNullParameter(device, "it");
                F0.A0_2 current = (F0.A0_2) this.first;
                Object currentId = current != null ? (String) current.c : null;
                boolean matches = false;
                if (!Intrinsics.areEqual(device.id, currentId)) {
                    String peerName = ((PairingClient) this.second).peerName;
                    if (Intrinsics.areEqual(device.name, peerName)) {
                        matches = true;
                    }
                } else {
                    matches = true;
                }
                return matches;
            }
            case 19: {
                // Advances the auto-scroll by one frame. The timestamp is in nanoseconds, and the
                // view's offset is updated on every frame.
                long frameTime = (Long) obj;
                W3.t_2 lastFrame = (W3.t_2) this.first;
                long previous = lastFrame.h;
                float step = 0.0F;
                // Seconds since the previous frame, zero on the first one
                float elapsed;
                // A negative stored time marks that there was no earlier frame.
                if (previous < 0L) {
                    elapsed = 0.0F;
                } else {
                    // Converts nanoseconds to seconds, so a gap of 16,666,667 ns gives about
                    // 0.0167 s.
                    elapsed = (frameTime - previous) / 1E09F;
                }
                lastFrame.h = frameTime;
                AutoScroller scroller = (AutoScroller) this.second;
                ScrollState state = scroller.state;
                float startOffset = state.offset;
                PrompterViewModel viewModel = scroller.viewModel;
                viewModel.platform.getClass();
                long now = System.currentTimeMillis();
                // With zero elapsed time (the first frame or a repeated timestamp) the offset is
                // left as it is, but it is still pushed to the view.
                if (!(elapsed <= 0.0F)) {
                    // idle is measured from the latest scroll mark, minus pauseMillis, in seconds
                    // and clamped at zero. With no marks it is zero.
                    Long latest = null;
                    Iterator iterator = state.marks.iterator();
                    if (iterator.hasNext()) {
                        latest = ((ScrollMark) iterator.next()).time;
                        while (iterator.hasNext()) {
                            Long next = ((ScrollMark) iterator.next()).time;
                            if (((Comparable) latest).compareTo(next) < 0) {
                                latest = next;
                            }
                        }
                    }
                    float idle;
                    if (latest == null || (idle = (now - latest - state.pauseMillis) / 1000.0F) < 0.0F) {
                        idle = 0.0F;
                    }
                    // After two idle seconds the speed fades out over one more second
                    float speed;
                    if (state.dragging || !state.running) {
                        speed = 0.0F;
                    } else if (!state.isBounded() && !(idle <= 2.0F)) {
                        float baseSpeed = state.speed;
                        // Example: at 2.5 s idle the fade is 0.5, so speed is half the base speed.
                        // From 3 s idle on, the speed is zero.
                        speed = (1 - Math.min(idle - 2.0F, 1.0F) / 1.0F) * baseSpeed;
                    } else {
                        speed = state.speed;
                    }
                    boolean bounded = state.isBounded();
                    float target;
                    if (state.dragging) {
                        target = state.offset;
                    } else if (!bounded) {
                        if (state.running) {
                            float baseSpeed = state.speed;
                            if (baseSpeed != 0.0F) {
                                if (idle <= 2.0F) {
                                    // Up to 2 s idle the target moves at full speed from the
                                    // anchor. After that it adds the distance covered while the
                                    // speed fades linearly, speed times fade times (2 minus fade)
                                    // over 2. At fade 1 this gives anchor plus 2.5 times speed,
                                    // where the target then stays.
                                    target = baseSpeed * idle + state.anchor;
                                } else {
                                    float fade = Math.min(idle - 2.0F, 1.0F);
                                    float anchor = state.anchor;
                                    float currentSpeed = state.speed;
                                    float two = 2;
                                    target = (two - fade / 1.0F) * (currentSpeed * fade) / two + (2.0F * currentSpeed + anchor);
                                }
                            } else {
                                target = state.anchor;
                            }
                        } else {
                            target = state.anchor;
                        }
                    } else {
                        // When bounded, the target is the current offset clamped between minOffset
                        // and the anchor.
                        target = state.offset;
                        float limit = state.minOffset;
                        if (!(target < limit)) {
                            limit = state.anchor;
                            if (target > limit) {
                                target = limit;
                            }
                        } else {
                            target = limit;
                        }
                    }
                    float distance = target - state.offset;
                    float smoothing;
                    // Stopped motion settles with a time constant of settleTime/3, or 0.001 s when
                    // settleTime is not positive, which is almost instant. Moving motion uses 0.6
                    // s.
                    if (speed == 0.0F) {
                        float settleTime = state.settleTime;
                        smoothing = settleTime > 0.0F ? settleTime / 3 : 0.001F;
                    } else {
                        smoothing = 0.6F;
                    }
                    float drift = speed * elapsed;
                    // Covers the fraction 1 minus exp(-elapsed/smoothing) of the remaining
                    // distance and adds the drift. With 0.1 s elapsed and 0.6 smoothing, that is
                    // about 15.4% of the distance.
                    float move = ((float) 1 - (float) Math.exp(-elapsed / smoothing)) * distance + drift;
                    // While scrolling forward, a backward correction is dropped unless the target
                    // is more than tolerance behind.
                    if (speed > 0.0F && move < 0.0F && distance > -state.tolerance) {
                        move = 0.0F;
                    }
                    // This is the mirror case for reverse scrolling. A forward move within
                    // tolerance leaves step at zero.
                    if (!(speed < 0.0F) || !(move > 0.0F) || !(distance < state.tolerance)) {
                        step = move;
                    }
                    // When bounded, the step is capped so the offset does not pass the anchor
                    // going forward or minOffset going back.
                    if (bounded && speed > 0.0F) {
                        float current = state.offset;
                        float anchor = state.anchor;
                        if (current <= anchor) {
                            step = Math.min(step, anchor - current);
                        }
                    }
                    if (bounded && speed < 0.0F) {
                        float current = state.offset;
                        float minOffset = state.minOffset;
                        if (current >= minOffset) {
                            step = Math.max(step, minOffset - current);
                        }
                    }
                    float newOffset = state.offset += step;
                    // When stopped and within 0.3 of the target, the offset snaps to the target so
                    // the exponential tail ends.
                    if (speed == 0.0F && Math.abs(target - newOffset) < 0.3F) {
                        state.offset = target;
                    }
                }
                float offset = state.offset;
                scroller.view.setScrollOffset(offset);
                viewModel.platform.getClass();
                return G3.A_2.a;
            }
            case 20: {
                ((R.y_2) this.first).A(obj);
                i.L callback = (i.L) this.second;
                if (callback != null) {
                    callback.a(obj);
                }
                return G3.A_2.a;
            }
            case 21: {
                // Completion handler. Under the lock in recomposer.c it records the cause as field
                // e and then sets the state flow to ShutDown.
                R.A0_2 recomposer = (R.A0_2) this.first;
                Throwable cause = (Throwable) this.second;
                Throwable error = (Throwable) obj;
                synchronized (recomposer.c) {
                    if (cause != null) {
                        if (error != null) {
                            // A cancellation error is not merged. Any other error is passed
                            // together with the cause to o2.v_2.a.
                            if (error instanceof CancellationException) {
                                error = null;
                            }
                            if (error != null) {
                                o2.v_2.a(cause, error);
                            }
                        }
                    } else {
                        cause = null;
                    }
                    recomposer.e = cause;
                    k4.E_2 stateFlow = recomposer.u;
                    R.u0_2 shutDown = R.u0_2.ShutDown;
                    stateFlow.getClass();
                    stateFlow.g(null, shutDown);
                }
                return G3.A_2.a;
            }
            case 22: {
                V0.g_2 command = (V0.g_2) obj;
                // Formats one edit command as a log line. " > " marks the command equal to first,
                // and three spaces pad all others.
                String marker = (V0.g_2) this.first == command ? " > " : "   ";
                StringBuilder line = new StringBuilder().append(marker);
                ((V2.B_2) this.second).getClass();
                String description;
                if (command instanceof V0.a_2) {
                    // The text commands log only the text length and the cursor position, never
                    // the text itself.
                    StringBuilder builder = new StringBuilder("CommitTextCommand(text.length=");
                    V0.a_2 commit = (V0.a_2) command;
                    builder.append(commit.a.i_3.length());
                    builder.append(", newCursorPosition=");
                    description = A3.e_2.m(builder, commit.b, ')');
                } else if (command instanceof V0.t_2) {
                    StringBuilder builder = new StringBuilder("SetComposingTextCommand(text.length=");
                    V0.t_2 composing = (V0.t_2) command;
                    builder.append(composing.a.i_3.length());
                    builder.append(", newCursorPosition=");
                    description = A3.e_2.m(builder, composing.b, ')');
                } else if (command instanceof V0.s_2) {
                    description = ((V0.s_2) command).toString();
                } else if (command instanceof V0.e_2) {
                    description = ((V0.e_2) command).toString();
                } else if (command instanceof V0.f_2) {
                    description = ((V0.f_2) command).toString();
                } else if (command instanceof V0.u_2) {
                    description = ((V0.u_2) command).toString();
                } else if (command instanceof V0.i_2) {
                    description = "FinishComposingTextCommand()";
                } else if (command instanceof V0.d_2) {
                    description = "DeleteAllCommand()";
                } else {
                    // Unlisted command types are named by their class's simple name, with a
                    // placeholder when no name is available.
                    String simpleName = W3.v_2.a(command.getClass()).b();
                    if (simpleName == null) {
                        simpleName = "{anonymous EditCommand}";
                    }
                    description = "Unknown EditCommand: ".concat(simpleName);
                }
                return line.append(description).toString();
            }
            case 23: {
                ((i4.d_2) this.first).j.removeCallbacks((G2.k_2) this.second);
                return G3.A_2.a;
            }
            case 24: {
                // Registers the animation with the transition and sets its flag to true. The
                // returned G0.O_2 of kind 3 is the matching disposer.
                l.I_2 transition = (l.I_2) this.first;
                T.e_2 animations = transition.a;
                l.F_2 animation = (l.F_2) this.second;
                animations.b(animation);
                transition.b.setValue(Boolean.TRUE);
                return new G0.O_2(transition, 3, animation);
            }
            case 25: {
                // Starts an l.k0_2 job for the transition in second on the scope in first, then
                // returns a new l.l0_2 at once.
                h4.u_2 start = h4.u_2.DEFAULT;
                l.k0_2 job = new l.k0_2((l.m0_2) this.second, null);
                BuildersKt.launch((h4.t_2) this.first, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
                return new l.l0_2();
            }
            case 26: {
                // Adds the animation to the transition's list i. The returned G0.O_2 of kind 6
                // holds both for disposal.
                l.m0_2 transition = (l.m0_2) this.first;
                d0.p_2 animations = transition.i;
                l.i0_2 animation = (l.i0_2) this.second;
                animations.add(animation);
                return new G0.O_2(transition, 6, animation);
            }
            case 27: {
                // Adds the child transition to list j. The returned G0.O_2 of kind 4 holds both
                // for disposal.
                l.m0_2 transition = (l.m0_2) this.first;
                d0.p_2 children = transition.j;
                l.m0_2 child = (l.m0_2) this.second;
                children.add(child);
                return new G0.O_2(transition, 4, child);
            }
            case 28:
                // Only builds the kind-5 G0.O_2 for the transition and l.g0_2 pair. Nothing is
                // registered here.
                return new G0.O_2((l.m0_2) this.first, 5, (l.g0_2) this.second);
            // Handles kind 29 and any other kind without its own case, by passing second to b on
            // the q.j_2 in first.
            default:
                ((q.j_2) this.first).b((q.k_2) this.second);
                return G3.A_2.a;
        }
    }
}
