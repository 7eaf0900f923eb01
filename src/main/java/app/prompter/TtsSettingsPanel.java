/*
 * Builds one of two composable bodies through the single g entry point, chosen by mode. Mode 0
 * fills a dropdown menu with three file actions plus a close-prompter item and an open-settings
 * item. Mode 1 renders the prompter reading screen inside a constraints box. There the screen
 * size, settings and word index feed a layout job whose result lands in a shared holder, and that
 * holder then drives page syncing, the per-word voice verdicts, drawing, the progress overlay and
 * the toolbars. Each callback or job object is cached across passes and rebuilt only when one of
 * its inputs reports a change or nothing is cached yet. The Object-typed fields hold different
 * types per mode, so g's casts only succeed for the constructor that set mode.
 */
package app.prompter;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.markup.WordIndex;
import app.markup.WordRef;
import app.voice.TakeAnalyzer;
import app.voice.WordState;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import app.core.H4_2;

public final class TtsSettingsPanel implements U3.f_2 {

    /**
     * 0 is set by the menu constructor and 1 by the reader constructor; g sends 0 to the menu
     * branch and every other value to the reader branch.
     */
    public final int mode;
    public final ScriptStore viewModel;
    /**
     * Holds a ScriptFile in mode 0 and the file name String in mode 1; g casts it according to
     * mode.
     */
    public final Object file;
    /**
     * Holds the onClosePrompter callback in mode 0 and the AppSettings in mode 1, so the field
     * name only fits the reader mode.
     */
    public final Object theme;
    /**
     * Holds the onOpenSettings callback in mode 0 and the ReaderController in mode 1.
     */
    public final Object controller;
    /**
     * In mode 0 it is handed to every menu action. In mode 1 its value is read as the WordIndex
     * layout key, and the holder itself is passed to BuildLayoutJob.
     */
    public final R.Y_2 editor;

    /**
     * Menu constructor: the two callbacks go into the theme and controller slots, which the menu
     * branch casts back to U3.a_2.
     */
    public TtsSettingsPanel(ScriptStore viewModel, ScriptFile file, U3.a_2 onClosePrompter, U3.a_2 onOpenSettings, R.Y_2 editing) {
        this.mode = 0;
        this.viewModel = viewModel;
        this.file = file;
        this.theme = onClosePrompter;
        this.controller = onOpenSettings;
        this.editor = editing;
    }

    /**
     * Reader constructor. Its parameter order differs from the field order and from the menu
     * constructor, so call sites must follow this signature exactly.
     */
    public TtsSettingsPanel(String file, AppSettings theme, R.Y_2 editor, ReaderController controller, ScriptStore viewModel) {
        this.mode = 1;
        this.file = file;
        this.theme = theme;
        this.editor = editor;
        this.controller = controller;
        this.viewModel = viewModel;
    }

    @Override
    public final Object g(Object receiver, Object composerObj, Object changedObj) {
        F3.A_2 unit = F3.A_2.a;
        Object controller = this.controller;
        Object theme = this.theme;
        // Each fetched cached value is compared against this marker. Getting the marker back means
        // nothing is cached at that position yet, so the object is built and stored.
        R.f_2 emptyValue = R.m_2.a;
        Object file = this.file;
        switch (this.mode) {
            case 0:
                {
                    s.v_2 columnScope = (s.v_2) receiver;
                    R.r_2 pack = (R.r_2) composerObj;
                    int changed = (Integer) changedObj;
                    Intrinsics.checkNotNullParameter(columnScope, "$this$DropdownMenu");
                    // Gate on the change bits. With changed = 16, changed & 0x11 is 16 and the
                    // second argument is false; with changed = 0 it is true. When pack.S returns
                    // false, the whole menu is skipped and pack.V is called instead.
                    if (pack.S(changed & 1, (changed & 0x11) != 16)) {
                        Z.f_2 firstFileLabel = PrompterScreensKt.firstFileActionLabel;
                        ScriptStore store = viewModel;
                        // The store and file checks are joined with | rather than ||, so both
                        // checks run on every pass whatever the first returns.
                        boolean storeChanged = pack.h(store);
                        ScriptFile scriptFile = (ScriptFile) file;
                        boolean firstInvalid = storeChanged | pack.f(scriptFile);
                        Object firstAction = pack.P();
                        R.Y_2 editing = editor;
                        // Rebuilt when the store or the file reports a change, or when no action
                        // was cached for this item yet.
                        if (firstInvalid || firstAction == emptyValue) {
                            // Index 0 picks the first FileMenuAction variant; the second and third
                            // items below use 1 and 2 with the same store, file and editing state.
                            firstAction = new FileMenuAction(store, scriptFile, editing, 0);
                            pack.k0(firstAction);
                        }
                        // The order of these calls fixes the menu order: first file action, close,
                        // second file action, third file action, then settings.
                        O.q_2.b(firstFileLabel, (U3.a_2) firstAction, null, false, null, null, pack, 6);
                        Z.f_2 closeLabel = PrompterScreensKt.closePrompterLabel;
                        U3.a_2 onClosePrompter = (U3.a_2) theme;
                        boolean closeChanged = pack.f(onClosePrompter);
                        Object closeAction = pack.P();
                        if (closeChanged || closeAction == emptyValue) {
                            // Close and settings share MenuCallbackAction with indices 0 and 1.
                            // Each wraps its callback together with the editing state and depends
                            // only on that callback, not on the store or file.
                            closeAction = new MenuCallbackAction(onClosePrompter, editing, 0);
                            pack.k0(closeAction);
                        }
                        O.q_2.b(closeLabel, (U3.a_2) closeAction, null, false, null, null, pack, 6);
                        Z.f_2 secondFileLabel = PrompterScreensKt.secondFileActionLabel;
                        // Each item repeats its own checks because each cached action is fetched
                        // at its own position in sequence.
                        boolean secondInvalid = pack.h(store) | pack.f(scriptFile);
                        Object secondAction = pack.P();
                        if (secondInvalid || secondAction == emptyValue) {
                            secondAction = new FileMenuAction(store, scriptFile, editing, 1);
                            pack.k0(secondAction);
                        }
                        O.q_2.b(secondFileLabel, (U3.a_2) secondAction, null, false, null, null, pack, 6);
                        Z.f_2 thirdFileLabel = PrompterScreensKt.thirdFileActionLabel;
                        boolean thirdInvalid = pack.h(store) | pack.f(scriptFile);
                        Object thirdAction = pack.P();
                        if (thirdInvalid || thirdAction == emptyValue) {
                            thirdAction = new FileMenuAction(store, scriptFile, editing, 2);
                            pack.k0(thirdAction);
                        }
                        O.q_2.b(thirdFileLabel, (U3.a_2) thirdAction, null, false, null, null, pack, 6);
                        Z.f_2 settingsLabel = PrompterScreensKt.openSettingsLabel;
                        U3.a_2 onOpenSettings = (U3.a_2) controller;
                        boolean settingsChanged = pack.f(onOpenSettings);
                        Object settingsAction = pack.P();
                        if (settingsChanged || settingsAction == emptyValue) {
                            settingsAction = new MenuCallbackAction(onOpenSettings, editing, 1);
                            pack.k0(settingsAction);
                        }
                        O.q_2.b(settingsLabel, (U3.a_2) settingsAction, null, false, null, null, pack, 6);
                    } else {
                        pack.V();
                    }
                    return unit;
                }
            default:
                {
                    // Reader branch. The scope's c() and b() values are converted through the
                    // density into the pixel width and height used as layout inputs.
                    s.r_2 boxWithConstraintsScope = (s.r_2) receiver;
                    R.r_2 pack = (R.r_2) composerObj;
                    int changed = (Integer) changedObj;
                    Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
                    // When neither the 2 nor the 4 bit of changed is set, the scope is checked
                    // here: 4 is added if pack.f reports it changed, otherwise 2. For example,
                    // changed = 0 becomes 4 or 2, while changed = 4 is left as is.
                    if ((changed & 6) == 0) {
                        changed |= pack.f(boxWithConstraintsScope) ? 4 : 2;
                    }
                    // Gate example: changed = 18 gives 18 & 0x13 = 18 and a false second argument,
                    // while changed = 4 gives 0 and true. A false result from pack.S skips the
                    // screen and calls pack.V.
                    if (pack.S(changed & 1, (changed & 0x13) != 18)) {
                        c1.c_2 density = (c1.c_2) pack.j(G0.s0_2.h);
                        float maxWidthPx = density.K(boxWithConstraintsScope.c());
                        float maxHeightPx = density.K(boxWithConstraintsScope.b());
                        Q0.O_2 textMeasurer = Q0.G_2.i(pack);
                        String fileName = (String) file;
                        boolean fileChanged = pack.f(fileName);
                        Object layoutSlot = pack.P();
                        // A new holder, starting from null, is made whenever the file name
                        // changes. Switching files therefore starts with no layout instead of the
                        // previous file's.
                        if (fileChanged || layoutSlot == emptyValue) {
                            layoutSlot = R.s_2.t(null);
                            pack.k0(layoutSlot);
                        }
                        R.Y_2 mutableState = (R.Y_2) layoutSlot;
                        // Everything the paragraph layout depends on; a change in any of them rebuilds it.
                        Object[] keys = new Object[8];
                        R.Y_2 indexState = editor;
                        keys[0] = (WordIndex) indexState.getValue();
                        AppSettings appSettings = (AppSettings) theme;
                        Boolean readingLineVisible = appSettings.readingLineVisible;
                        ScrollSettings scrollSettings = appSettings.scroll;
                        ScrollMode scrollMode = scrollSettings.scrollMode;
                        SpeedSettings speed = scrollSettings.speed;
                        // Width and height are boxed into the key array, so any resize changes the
                        // key set and not only the job object.
                        Float widthKey = maxWidthPx;
                        Float heightKey = maxHeightPx;
                        keys[1] = appSettings.look;
                        keys[2] = appSettings.margins;
                        keys[3] = readingLineVisible;
                        keys[4] = scrollMode;
                        keys[5] = speed;
                        keys[6] = widthKey;
                        keys[7] = heightKey;
                        boolean indexChanged = pack.f(indexState);
                        ReaderController reader = (ReaderController) controller;
                        // Every input captured by BuildLayoutJob is checked with non-short-circuit
                        // |, so all checks run on each pass.
                        boolean layoutInputsChanged = indexChanged | pack.h(reader) | pack.h(appSettings) | pack.c(maxWidthPx) | pack.c(maxHeightPx) | pack.f(density) | pack.f(textMeasurer);
                        ScriptStore store = viewModel;
                        // If any input reports a change, the job object is replaced before it is
                        // handed over with the keys.
                        boolean layoutInvalid = layoutInputsChanged | pack.h(store) | pack.f(fileName) | pack.f(mutableState);
                        Object layoutJob = pack.P();
                        if (layoutInvalid || layoutJob == emptyValue) {
                            // The job receives the holder it fills with a ParagraphLayout. Every
                            // later read of mutableState in this method sees that result, or null
                            // until it arrives.
                            layoutJob = new BuildLayoutJob(reader, store, fileName, appSettings, indexState, maxWidthPx, maxHeightPx, density, textMeasurer, mutableState, null);
                            pack.k0(layoutJob);
                        }
                        R.s_2.f(keys, (U3.e_2) layoutJob, pack);
                        // The current paragraph and the current layout go with PageSyncJob, which
                        // is rebuilt only when the holder or the reader changes.
                        Integer currentParagraph = reader.currentParagraph.g();
                        ParagraphLayout layoutValue = (ParagraphLayout) mutableState.getValue();
                        boolean syncInvalid = pack.f(mutableState) | pack.h(reader);
                        Object syncJob = pack.P();
                        if (syncInvalid || syncJob == emptyValue) {
                            syncJob = new PageSyncJob(mutableState, reader, null);
                            pack.k0(syncJob);
                        }
                        R.s_2.e(currentParagraph, layoutValue, (U3.e_2) syncJob, pack);
                        ScrollState paragraphReadingScrollState = reader.scrollState;
                        boolean hasChanged = pack.h(reader);
                        Object metricsCallback = pack.P();
                        if (hasChanged || metricsCallback == emptyValue) {
                            metricsCallback = new ReaderCallback(reader, 1);
                            pack.k0(metricsCallback);
                        }
                        // This assignment runs on every pass, not only on rebuild, so the scroll
                        // state always holds the callback cached for the current reader.
                        paragraphReadingScrollState.metricsProvider = (U3.c_2) metricsCallback;
                        VoiceController voice = reader.voice;
                        // takeVersion, the current layout and the two voice flags decide whether
                        // the verdict list below is recomputed. Any other change reuses the cached
                        // list.
                        int takeVersion = voice.takeVersion.g();
                        ParagraphLayout keyLayout = (ParagraphLayout) mutableState.getValue();
                        VoiceSettings voiceSettings = appSettings.voice;
                        boolean trackingEnabled = voiceSettings.trackingEnabled;
                        boolean showMisreads = voiceSettings.showMisreads;
                        boolean verdictKeysChanged = pack.d(takeVersion) | pack.f(keyLayout) | pack.g(trackingEnabled);
                        boolean verdictsInvalid = pack.g(showMisreads) | verdictKeysChanged;
                        Object verdicts = pack.P();
                        R.W0_2 layoutState;
                        // The cached verdicts are reused as is. layoutState is only another name
                        // for mutableState on every branch.
                        if (!verdictsInvalid && verdicts != emptyValue) {
                            layoutState = mutableState;
                        } else {
                            ParagraphLayout layout = (ParagraphLayout) mutableState.getValue();
                            G3.t_2 emptyList = G3.t_2.h;
                            // No verdicts are produced unless a layout exists and both
                            // trackingEnabled and showMisreads are on. The resulting empty list is
                            // cached the same way as a computed one.
                            if (layout != null && voiceSettings.trackingEnabled && voiceSettings.showMisreads) {
                                TakeAnalyzer takeAnalyzer = voice.session.analyzer;
                                float densityScale = density.c();
                                int analyzedCount = takeAnalyzer.wordStates.length;
                                WordIndex index = layout.index;
                                // Analyzer and index must agree word for word. If the counts
                                // differ, for example 120 analyzed states against 118 indexed
                                // words, the whole list is empty rather than misaligned.
                                if (analyzedCount == index.words.size()) {
                                    ArrayList entries = new ArrayList<>();
                                    ArrayList missed = new ArrayList<>();
                                    int wordCount = takeAnalyzer.wordStates.length;
                                    // Words are walked in index order, so entries come out in
                                    // reading order and consecutive missed words stay adjacent.
                                    for (int i = 0; i < wordCount; i++) {
                                        WordState state = takeAnalyzer.stateAt(i);
                                        l0.b_2 bounds;
                                        // Screen bounds of word i, or null when it is not laid out.
                                        locate: {
                                            // Bounds are looked up only for words whose state is
                                            // neither None nor Spoken and that the analyzer
                                            // reports as reached. All others take the null path.
                                            if (state != WordState.None && state != WordState.Spoken && takeAnalyzer.isReached(i) && i >= 0) {
                                                ArrayList words = index.words;
                                                if (i < words.size()) {
                                                    WordRef ref = (WordRef) words.get(i);
                                                    ArrayList paragraphs = layout.paragraphs;
                                                    // getOrNull yields null for a paragraph index
                                                    // outside the layout, which ends the lookup with
                                                    // null bounds.
                                                    ParagraphGeometry paragraphGeometry = (ParagraphGeometry) CollectionsKt.getOrNull(paragraphs, ref.paragraphIndex);
                                                    if (paragraphGeometry != null) {
                                                        Q0.M textLayout = paragraphGeometry.textLayout;
                                                        // A paragraph with no text layout, or with a width
                                                        // of zero or less, is treated as not laid out.
                                                        if (textLayout != null && paragraphGeometry.width > 0.0F) {
                                                            int[] layoutOffsets = paragraphGeometry.layoutOffsets;
                                                            int lineCount = layoutOffsets.length;
                                                            int line = ref.lineIndex;
                                                            // A line index past the end of layoutOffsets, or a
                                                            // negative offset stored for that line, also gives
                                                            // null bounds.
                                                            if (line < lineCount) {
                                                                int lineStart = layoutOffsets[line];
                                                                if (lineStart >= 0) {
                                                                    // Maps the word's source offset into the laid-out
                                                                    // text of its line. For example, lineStart 40,
                                                                    // ref.offset 105 and sourceOffsets[line] 100 give
                                                                    // start 45.
                                                                    int start = lineStart + ref.offset - paragraphGeometry.sourceOffsets[line];
                                                                    int remaining = paragraphGeometry.text.length() - start;
                                                                    // The length is clipped to the text that remains.
                                                                    // With a text length of 48 and start 45, a
                                                                    // 5-character word gets length 3 and end 47. A
                                                                    // negative start or nothing left gives null bounds.
                                                                    int length = Math.min(ref.length, remaining);
                                                                    if (start >= 0 && length > 0) {
                                                                        l0.b_2 firstBox = textLayout.b(start);
                                                                        // end is the index of the last character, hence the
                                                                        // minus one; the boxes of the first and last
                                                                        // characters are both needed.
                                                                        int end = length + start - 1;
                                                                        l0.b_2 lastBox = textLayout.b(end);
                                                                        Q0.p_2 multiParagraph = textLayout.b;
                                                                        // A word on a single line spans from its first to its last character.
                                                                        if (multiParagraph.d(start) == multiParagraph.d(end)) {
                                                                            firstBox = l0.b_2.b(firstBox, 0.0F, lastBox.c, 11);
                                                                        }
                                                                        // The paragraph's left and top are applied last,
                                                                        // after the single-line adjustment.
                                                                        bounds = firstBox.i(paragraphGeometry.left, paragraphGeometry.top);
                                                                        // Leaving the labelled block here keeps the computed
                                                                        // bounds; every failed check above falls through to
                                                                        // the null assignment instead.
                                                                        break locate;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            bounds = null;
                                        }
                                        // Null bounds, or bounds whose c minus a is zero or
                                        // negative, count as not visible and only call
                                        // flushMissed.
                                        if (bounds != null && !(bounds.c - bounds.a <= 0.0F)) {
                                            // Missed words are only collected here and reach
                                            // entries when flushMissed is next called.
                                            if (state == WordState.Missed) {
                                                missed.add(bounds);
                                            } else {
                                                // Consecutive missed words are merged into one entry before the next verdict.
                                                VoiceFollowPanels.flushMissed(missed, entries);
                                                String said;
                                                // Only Changed words look up what was actually said.
                                                // An index beyond spokenWords gives no label.
                                                if (state == WordState.Changed && i >= 0) {
                                                    String[] spokenWords = takeAnalyzer.spokenWords;
                                                    if (i < spokenWords.length) {
                                                        said = spokenWords[i];
                                                    } else {
                                                        said = null;
                                                    }
                                                } else {
                                                    said = null;
                                                }
                                                Q0.M saidLabel;
                                                // A missing or empty spoken word leaves the entry
                                                // without a label.
                                                if (said != null && said.length() != 0) {
                                                    String saidText = "said: ".concat(said);
                                                    Object defaultStyle = Q0.Q_2.d;
                                                    // Label size follows the box: (bounds.d - bounds.b)
                                                    // * 0.3 / densityScale, with a floor of 11. For
                                                    // example, 60 at density 2.5 gives 7.2, so 11 is
                                                    // used, and 120 at density 2.0 gives 18.
                                                    long labelSize = H4_2.c(4294967296L,
                                                            Math.max(11.0F, (bounds.d - bounds.b) * 0.3F / densityScale));
                                                    U0.k_2 labelWeight = U0.k_2.l;
                                                    long labelColor = VoiceFollowPanels.saidTextColor;
                                                    saidLabel = Q0.O_2.a(textMeasurer, saidText,
                                                            new Q0.Q_2(labelColor, labelSize, labelWeight, null, 0L, 0, 0, 0L, 16777208));
                                                } else {
                                                    saidLabel = null;
                                                }
                                                // Each entry keeps the box, the word state and the
                                                // optional measured label for the drawer.
                                                entries.add(new VerdictEntry(bounds, state, saidLabel));
                                            }
                                        } else {
                                            VoiceFollowPanels.flushMissed(missed, entries);
                                        }
                                    }
                                    layoutState = mutableState;
                                    // The final call also hands a run of misses at the end of the
                                    // take to flushMissed.
                                    VoiceFollowPanels.flushMissed(missed, entries);
                                    verdicts = entries;
                                } else {
                                    layoutState = mutableState;
                                    verdicts = emptyList;
                                }
                            } else {
                                layoutState = mutableState;
                                verdicts = emptyList;
                            }
                            // Whichever list was chosen is cached, empty lists included, until the
                            // verdict keys change.
                            pack.k0(verdicts);
                        }
                        List missedBeats = (List) verdicts;
                        f0.o_2 modifier = f0.o_2.a;
                        s.z_2 fillMaxSize = s.j0_2.c;
                        MirrorSettings mirror = appSettings.mirror;
                        boolean flipVertical;
                        // horizontal picks -1 for the first factor and vertical for the second,
                        // with 1 otherwise. flipVertical is kept because the second gesture
                        // handler is keyed by it.
                        f0.r_2 mirrored = m0.y_2.p(fillMaxSize, mirror.horizontal ? -1.0F : 1.0F, !(flipVertical = mirror.vertical) ? 1.0F : -1.0F, 0.0F, 0.0F, null,
                                524284);
                        boolean tapChanged = pack.h(reader);
                        Object tapHandler = pack.P();
                        if (tapChanged || tapHandler == emptyValue) {
                            // The tap handler is rebuilt only when the reader changes; when
                            // attached below it is keyed by the file name.
                            tapHandler = new F.g_2(5, reader);
                            pack.k0(tapHandler);
                        }
                        f0.r_2 withTap = z0.D_2.a(mirrored, fileName, (PointerInputEventHandler) tapHandler);
                        Boolean flipKey = flipVertical;
                        // The mirror handler also depends on the mirror settings, so toggling
                        // either flip replaces it.
                        boolean mirrorChanged = pack.h(reader) | pack.f(mirror);
                        Object mirrorHandler = pack.P();
                        if (mirrorChanged || mirrorHandler == emptyValue) {
                            mirrorHandler = new MirrorPointerHandler(reader, 0, mirror);
                            pack.k0(mirrorHandler);
                        }
                        PointerInputEventHandler handler = (PointerInputEventHandler) mirrorHandler;
                        f0.r_2 withGestures = withTap.d(new z0.C_2(fileName, flipKey, handler, 4));
                        // The drawer captures the layout holder, reader, settings, measurer and
                        // verdict list, and any change among them replaces it.
                        boolean drawInvalid = pack.f(layoutState) | pack.h(reader) | pack.h(appSettings) | pack.f(textMeasurer) | pack.h(missedBeats);
                        Object drawer = pack.P();
                        if (drawInvalid || drawer == emptyValue) {
                            drawer = new I.a_2(reader, appSettings, textMeasurer, missedBeats, layoutState, 1);
                            pack.k0(drawer);
                        }
                        n.w_2.a(withGestures, (U3.c_2) drawer, pack, 0);
                        boolean voiceActive = voice.isActive();
                        R.h0_2 controlsVisible = reader.controlsVisible;
                        // The listening indicator appears only while voice is active and the
                        // controls are hidden; the top inset plus 4 is passed for its placement.
                        if (voiceActive && !(Boolean) controlsVisible.getValue()) {
                            // In this and each later optional block, both branches call a0 with
                            // their own constant and end with p(false), so both paths make the
                            // same pair of calls.
                            pack.a0(-1058271531);
                            f0.r_2 indicatorAnchor = boxWithConstraintsScope.a(f0.c_2.h);
                            WeakHashMap insetsHolder = s.s0_2.v;
                            VoiceFollowPanels.ListeningIndicator(reader, s.b_2.u(indicatorAnchor, 12, s.b_2.h(s.q_2.f(pack).f, pack).b() + 4, 0.0F, 0.0F, 12), pack, 0);
                            pack.p(false);
                        } else {
                            pack.a0(-1058101434);
                            pack.p(false);
                        }
                        ParagraphLayout shownLayout = (ParagraphLayout) layoutState.getValue();
                        // The insets are read once here and reused by the overlay, the top bar,
                        // the bottom column and the settings sheet.
                        WeakHashMap insets = s.s0_2.v;
                        float topInset = s.b_2.h(s.q_2.f(pack).f, pack).b();
                        float bottomInset = s.b_2.h(s.q_2.f(pack).e, pack).a();
                        LookSettings look = appSettings.look;
                        // The overlay is shown only when a layout exists and the look asks for
                        // progress or position. Its top offset is the inset plus 60 while controls
                        // are shown and plus 4 otherwise, so an inset of 24 gives 84 or 28.
                        if (shownLayout != null && (look.showProgress || look.showPosition)) {
                            pack.a0(-1057749181);
                            f0.r_2 overlayModifier = s.b_2.u(boxWithConstraintsScope.a(f0.c_2.j), 0.0F,
                                    topInset + (((Boolean) controlsVisible.getValue()).booleanValue() ? (float) 60 : 4), 12, 0.0F, 9);
                            VoiceFollowPanels.ProgressOverlay(reader, shownLayout, appSettings.look, overlayModifier, pack, 0);
                            pack.p(false);
                        } else {
                            pack.a0(-1057531034);
                            pack.p(false);
                        }
                        String message = (String) reader.statusMessage.getValue();
                        // With no message there is neither a clear job nor any text.
                        if (message == null) {
                            pack.a0(-1057500128);
                            pack.p(false);
                        } else {
                            pack.a0(-1057500127);
                            boolean messageChanged = pack.h(reader);
                            Object clearJob = pack.P();
                            if (messageChanged || clearJob == emptyValue) {
                                // The message is passed along with the job to R.s_2.d; the job
                                // object itself is rebuilt only when the reader changes.
                                clearJob = new DelayedClearJob(reader, null);
                                pack.k0(clearJob);
                            }
                            R.s_2.d(pack, (U3.e_2) clearJob, message);
                            long messageColor = m0.s_2.c;
                            long messageSize = H4_2.b(18);
                            U0.k_2 messageWeight = U0.k_2.l;
                            O.x1_2.b(message, s.b_2.r(n.w_2.c(boxWithConstraintsScope.a(f0.c_2.l), m0.y_2.d(3424658476L), y.e_2.a), 18, 10),
                                    messageColor, messageSize, messageWeight, null, 0L, null, 0L, 0, false, 0, 0, null, pack, 1597824, 0, 262056);
                            pack.p(false);
                        }
                        // The controls exist only while controlsVisible is true. The same flag
                        // also moves the overlay above and suppresses the listening indicator.
                        if ((Boolean) controlsVisible.getValue()) {
                            pack.a0(-1057024680);
                            f0.r_2 topBarWidth = s.j0_2.c(modifier, 1.0F);
                            long barColor = m0.y_2.d(4111471384L);
                            m0.I_2 rectangle = m0.y_2.b;
                            f0.r_2 topBarBackground = s.b_2.u(n.w_2.c(topBarWidth, barColor, rectangle), 0.0F, topInset, 0.0F, 0.0F, 13);
                            float padding = 4;
                            f0.r_2 topBarModifier = s.b_2.s(topBarBackground, padding, 0.0F, 2);
                            f0.i_2 centerVertically = f0.c_2.r;
                            s.f0_2 topRowPolicy = s.e0_2.a(s.h_2.a, centerVertically, pack, 48);
                            int topRowKeyHash = Long.hashCode(pack.T);
                            R.n0_2 topRowLocals = pack.l();
                            f0.r_2 topRowModifier = f0.a_2.c(pack, topBarModifier);
                            F0.f_2 constructor = F0.g_2.b;
                            // Each layout node below repeats one sequence: d0, then k with the
                            // constructor when S_3 is true or n0 otherwise, then measure policy,
                            // locals, key hash and modifier. Four d0 calls (top row, bottom
                            // column, control row, stepper row) are matched by four p(true) calls.
                            pack.d0();
                            if (pack.S_3) {
                                pack.k(constructor);
                            } else {
                                pack.n0();
                            }
                            F0.e_2 setMeasurePolicy = F0.g_2.f;
                            R.s_2.z(pack, setMeasurePolicy, topRowPolicy);
                            F0.e_2 setLocals = F0.g_2.e;
                            R.s_2.z(pack, setLocals, topRowLocals);
                            Integer topRowHash = topRowKeyHash;
                            F0.e_2 setKeyHash = F0.g_2.g;
                            R.s_2.r(pack, topRowHash, setKeyHash);
                            F0.d_2 applyKeyHash = F0.g_2.h;
                            R.s_2.v(pack, applyKeyHash);
                            F0.e_2 setModifier = F0.g_2.d;
                            R.s_2.z(pack, setModifier, topRowModifier);
                            // The start and end buttons use StoreAction with codes 15 and 16 and
                            // depend only on the store.
                            boolean startChanged = pack.h(store);
                            Object startAction = pack.P();
                            if (startChanged || startAction == emptyValue) {
                                startAction = new StoreAction(store, 15);
                                pack.k0(startAction);
                            }
                            O.C0_2.d((U3.a_2) startAction, null, false, null, null, PrompterScreensKt.toolbarStartIcon, pack, 1572864, 62);
                            // The title gets the 1.0 weight checked just above and is limited to
                            // one line, so the buttons around it keep their place.
                            String title = PrompterScreensKt.titleFor(fileName);
                            long titleColor = m0.s_2.c;
                            long titleSize = H4_2.b(17);
                            if (!(1.0F > 0.0)) {
                                t.a_2.a("invalid weight; must be greater than zero");
                            }
                            O.x1_2.b(title, new s.V_2(1.0F, true), titleColor, titleSize, null, null, 0L, null, 0L, 0, false, 1, 0, null,
                                    pack, 24960, 24576, 245736);
                            boolean mirrorActionChanged = pack.h(reader);
                            Object mirrorAction = pack.P();
                            if (mirrorActionChanged || mirrorAction == emptyValue) {
                                // The mirror toggle action depends only on the reader, but its
                                // icon content is built from the current mirror settings.
                                mirrorAction = new ReaderAction(reader, 3);
                                pack.k0(mirrorAction);
                            }
                            O.C0_2.d((U3.a_2) mirrorAction, null, false, null, null, Z.k_2.c(-1144705680, new E.u_2(5, mirror), pack),
                                    pack, 1572864, 62);
                            // The file button is rebuilt when the store or the file name changes,
                            // since both are captured.
                            boolean fileActionChanged = pack.h(store) | pack.f(fileName);
                            Object fileAction = pack.P();
                            if (fileActionChanged || fileAction == emptyValue) {
                                fileAction = new A4.v_2(store, 10, fileName);
                                pack.k0(fileAction);
                            }
                            O.C0_2.d((U3.a_2) fileAction, null, false, null, null, PrompterScreensKt.toolbarFileIcon, pack, 1572864, 62);
                            boolean endChanged = pack.h(store);
                            Object endAction = pack.P();
                            if (endChanged || endAction == emptyValue) {
                                endAction = new StoreAction(store, 16);
                                pack.k0(endAction);
                            }
                            O.C0_2.d((U3.a_2) endAction, null, false, null, null, PrompterScreensKt.toolbarEndIcon, pack, 1572864, 62);
                            pack.p(true);
                            // The bottom column is anchored separately and padded by 6 plus the
                            // bottom inset underneath; for example, an inset of 20 gives 26.
                            f0.r_2 bottomBackground = n.w_2.c(s.j0_2.c(boxWithConstraintsScope.a(f0.c_2.o), 1.0F), m0.y_2.d(4111471384L), rectangle);
                            float bottomPadding = 6;
                            f0.r_2 bottomModifier = s.b_2.u(bottomBackground, 0.0F, bottomPadding, 0.0F, bottomInset + bottomPadding, 5);
                            s.u_2 columnPolicy = s.s_2.a(s.h_2.c, pack, 0);
                            int columnKeyHash = Long.hashCode(pack.T);
                            R.n0_2 columnLocals = pack.l();
                            f0.r_2 columnModifier = f0.a_2.c(pack, bottomModifier);
                            pack.d0();
                            if (pack.S_3) {
                                pack.k(constructor);
                            } else {
                                pack.n0();
                            }
                            R.s_2.z(pack, setMeasurePolicy, columnPolicy);
                            R.s_2.z(pack, setLocals, columnLocals);
                            j3.j_2.l(columnKeyHash, pack, setKeyHash, pack, applyKeyHash);
                            R.s_2.z(pack, setModifier, columnModifier);
                            boolean voiceMode;
                            // Voice mode needs both the Voice scroll mode and a non-null engine.
                            // Without an engine, the normal speed stepper stays even in Voice
                            // mode.
                            if (scrollSettings.scrollMode == ScrollMode.Voice && voice.engine != null) {
                                voiceMode = true;
                            } else {
                                voiceMode = false;
                            }
                            // The voice status bar sits at the top of the column only in voice
                            // mode.
                            if (voiceMode) {
                                pack.a0(-1321570112);
                                VoiceFollowPanels.VoiceStatusBar(reader, pack, 0);
                            } else {
                                pack.a0(1981011983);
                            }
                            pack.p(false);
                            f0.r_2 controlRowWidth = s.j0_2.c(modifier, 1.0F);
                            s.d_2 spaced = s.h_2.e;
                            s.f0_2 controlRowPolicy = s.e0_2.a(spaced, centerVertically, pack, 54);
                            int controlRowKeyHash = Long.hashCode(pack.T);
                            R.n0_2 controlRowLocals = pack.l();
                            f0.r_2 controlRowModifier = f0.a_2.c(pack, controlRowWidth);
                            pack.d0();
                            if (pack.S_3) {
                                pack.k(constructor);
                            } else {
                                pack.n0();
                            }
                            R.s_2.z(pack, setMeasurePolicy, controlRowPolicy);
                            R.s_2.z(pack, setLocals, controlRowLocals);
                            j3.j_2.l(controlRowKeyHash, pack, setKeyHash, pack, applyKeyHash);
                            R.s_2.z(pack, setModifier, controlRowModifier);
                            boolean leftChanged = pack.h(reader);
                            Object leftAction = pack.P();
                            if (leftChanged || leftAction == emptyValue) {
                                // The four row buttons use ReaderAction codes 4, 5, 6 and 9, each
                                // rebuilt only when the reader changes.
                                leftAction = new ReaderAction(reader, 4);
                                pack.k0(leftAction);
                            }
                            O.C0_2.d((U3.a_2) leftAction, null, false, null, null, PrompterScreensKt.leftControlIcon, pack, 1572864, 62);
                            boolean innerLeftChanged = pack.h(reader);
                            Object innerLeftAction = pack.P();
                            if (innerLeftChanged || innerLeftAction == emptyValue) {
                                innerLeftAction = new ReaderAction(reader, 5);
                                pack.k0(innerLeftAction);
                            }
                            O.C0_2.d((U3.a_2) innerLeftAction, null, false, null, null, PrompterScreensKt.innerLeftControlIcon, pack, 1572864, 62);
                            boolean playChanged = pack.h(reader);
                            Object playAction = pack.P();
                            if (playChanged || playAction == emptyValue) {
                                playAction = new ReaderAction(reader, 6);
                                pack.k0(playAction);
                            }
                            // The play button is the only one given a size of 64 and the accent
                            // background. Its content depends on voiceMode and the reader.
                            O.C0_2.d((U3.a_2) playAction, n.w_2.c(s.j0_2.h(modifier, 64), PrompterColors.accent, y.e_2.a), false, null, null,
                                    Z.k_2.c(939947801, new O.K0_2(voiceMode, reader), pack), pack, 1572864, 60);
                            boolean innerRightChanged = pack.h(reader);
                            Object innerRightAction = pack.P();
                            if (innerRightChanged || innerRightAction == emptyValue) {
                                innerRightAction = new ReaderAction(reader, 9);
                                pack.k0(innerRightAction);
                            }
                            O.C0_2.d((U3.a_2) innerRightAction, null, false, null, null, PrompterScreensKt.innerRightControlIcon, pack, 1572864, 62);
                            // The voice button, code 10, exists only when an engine is present;
                            // otherwise the else branch emits a different element in its slot.
                            if (voice.engine != null) {
                                pack.a0(-1318325028);
                                boolean voiceButtonChanged = pack.h(reader);
                                Object voiceButtonAction = pack.P();
                                if (voiceButtonChanged || voiceButtonAction == emptyValue) {
                                    voiceButtonAction = new ReaderAction(reader, 10);
                                    pack.k0(voiceButtonAction);
                                }
                                O.C0_2.d((U3.a_2) voiceButtonAction, null, false, null, null, Z.k_2.c(-1736532970, new VoiceButtonContent(voiceMode), pack),
                                        pack, 1572864, 62);
                                pack.p(false);
                            } else {
                                pack.a0(-1318140950);
                                s.m_2.a(s.j0_2.h(modifier, 48), pack, 6);
                                pack.p(false);
                            }
                            pack.p(true);
                            // In voice mode the transcript goes below the control row.
                            if (voiceMode) {
                                pack.a0(-1321520190);
                                VoiceFollowPanels.VoiceTranscript(reader, pack, 0);
                            } else {
                                pack.a0(1982561487);
                            }
                            pack.p(false);
                            f0.r_2 stepperRowWidth = s.b_2.u(s.j0_2.c(modifier, 1.0F), 0.0F, padding, 0.0F, 0.0F, 13);
                            s.f0_2 stepperRowPolicy = s.e0_2.a(spaced, centerVertically, pack, 54);
                            int stepperRowKeyHash = Long.hashCode(pack.T);
                            R.n0_2 stepperRowLocals = pack.l();
                            f0.r_2 stepperRowModifier = f0.a_2.c(pack, stepperRowWidth);
                            pack.d0();
                            if (pack.S_3) {
                                pack.k(constructor);
                            } else {
                                pack.n0();
                            }
                            R.s_2.z(pack, setMeasurePolicy, stepperRowPolicy);
                            R.s_2.z(pack, setLocals, stepperRowLocals);
                            j3.j_2.l(stepperRowKeyHash, pack, setKeyHash, pack, applyKeyHash);
                            R.s_2.z(pack, setModifier, stepperRowModifier);
                            // The speed stepper is left out in voice mode; the text stepper below
                            // is always shown.
                            if (!voiceMode) {
                                pack.a0(651146458);
                                // Strips the spoken description down to the bare number.
                                String textReferenceShort = d4.e_2.G(StringsKt.removePrefix(reader.speedDescription(), "Speed "), " words a minute");
                                // Level units show the stripped text as is, and any other unit
                                // gets " wpm" appended, so "150" becomes "150 wpm".
                                String speedText = scrollSettings.speedUnit != SpeedUnit.Level ? textReferenceShort.concat(" wpm") : textReferenceShort;
                                boolean slowerChanged = pack.h(reader);
                                Object slowerAction = pack.P();
                                if (slowerChanged || slowerAction == emptyValue) {
                                    slowerAction = new ReaderAction(reader, 11);
                                    pack.k0(slowerAction);
                                }
                                U3.a_2 onSlower = (U3.a_2) slowerAction;
                                boolean fasterChanged = pack.h(reader);
                                Object fasterAction = pack.P();
                                if (fasterChanged || fasterAction == emptyValue) {
                                    fasterAction = new ReaderAction(reader, 12);
                                    pack.k0(fasterAction);
                                }
                                VoiceFollowPanels.StepperRow("Speed", speedText, onSlower, (U3.a_2) fasterAction, pack, 6);
                            } else {
                                pack.a0(-1289109846);
                            }
                            pack.p(false);
                            // The text size is truncated to a whole number for display, so 32.7
                            // shows as 32.
                            String textSize = String.valueOf((int) look.textSize);
                            boolean smallerChanged = pack.h(reader);
                            Object smallerAction = pack.P();
                            if (smallerChanged || smallerAction == emptyValue) {
                                smallerAction = new ReaderAction(reader, 1);
                                pack.k0(smallerAction);
                            }
                            U3.a_2 onSmaller = (U3.a_2) smallerAction;
                            boolean largerChanged = pack.h(reader);
                            Object largerAction = pack.P();
                            if (largerChanged || largerAction == emptyValue) {
                                largerAction = new ReaderAction(reader, 2);
                                pack.k0(largerAction);
                            }
                            VoiceFollowPanels.StepperRow("Text", textSize, onSmaller, (U3.a_2) largerAction, pack, 6);
                            // These two calls close the stepper row and then the bottom column;
                            // the following p(false) matches the a0 that opened the controls
                            // branch.
                            pack.p(true);
                            pack.p(true);
                            pack.p(false);
                        } else {
                            pack.a0(-1053720762);
                            pack.p(false);
                        }
                        // The settings sheet does not depend on controlsVisible and is emitted
                        // last, after every other element of the screen.
                        if ((Boolean) voice.panelOpen.getValue()) {
                            pack.a0(381652130);
                            VoiceFollowPanels.SettingsSheet(store, reader, topInset, bottomInset, pack, 0);
                        } else {
                            pack.a0(-1053649338);
                        }
                        pack.p(false);
                    } else {
                        pack.V();
                    }
                    return unit;
                }
        }
    }
}
