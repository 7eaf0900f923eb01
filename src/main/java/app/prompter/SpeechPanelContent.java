/*
 * Renders two prompter bodies from one class, and the mode set by the constructor picks which one.
 * The first is a five-item menu whose items wrap SectionActionThunk or ForwardingAction around the
 * host, the menu callbacks and a shared state. The second is a reading surface built from a
 * ReaderController, PrompterSettings and a Script read from sharedState. It keeps a layout holder
 * per text that PositionUpdater fills, builds word highlight boxes from the matcher's word states
 * and the layout's text blocks, and hands the layout, highlights and settings to the drawing
 * callback. Around the surface it adds a listening badge, a word overlay, a message line, control
 * bars and a find overlay, each shown only under its own condition. Callback and effect objects
 * are kept between passes and rebuilt only when an input they capture reports a change.
 */
package app.prompter;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import xml.A4_2;
import script.Script;
import script.ScriptWord;
import speech.WordMatchState;
import speech.WordStatus;

/**
 * Composable bodies of the prompter: mode 0 fills the overflow dropdown menu, mode 1 draws the
 * reading surface inside BoxWithConstraints together with its word highlights and control bars.
 */
public final class SpeechPanelContent implements V3.f_2 {
    /**
     * 0 selects the menu branch of f and any other value selects the reading surface. Only the
     * constructors set it, to 0 and 1.
     */
    public final int mode;
    /**
     * SettingsState used by both modes. The menu actions capture it. The reading surface passes it
     * to PositionUpdater, to the back, edit and last top-bar actions, and to the find overlay.
     */
    public final SettingsState host;
    /**
     * Holds MenuCallbacks in mode 0 and the initial text String in mode 1. f casts it by mode, so
     * each constructor must store the type its mode's branch expects.
     */
    public final Object first;
    /**
     * Holds the onReset callback in mode 0 and the PrompterSettings in mode 1.
     */
    public final Object second;
    /**
     * Holds the onImport callback in mode 0 and the ReaderController in mode 1.
     */
    public final Object third;
    /**
     * In mode 0 this is the isLlmGenerating holder that every menu action captures. In mode 1 its
     * value is read as the current Script on every emitting pass.
     */
    public final R.Y_2 sharedState;

    /**
     * Menu constructor. It puts the callbacks in first, reset in second and import in third,
     * matching the casts in the mode 0 branch of f.
     */
    public SpeechPanelContent(SettingsState host, MenuCallbacks menuCallbacks, V3.a_2 onReset, V3.a_2 onImport, R.Y_2 isLlmGenerating) {
        mode = 0;
        this.host = host;
        this.first = menuCallbacks;
        this.second = onReset;
        this.third = onImport;
        this.sharedState = isLlmGenerating;
    }

    /**
     * Reading-surface constructor. The speech controller goes to third and activeRewrite to
     * sharedState, which is where the default branch of f reads them.
     */
    public SpeechPanelContent(String initialText, PrompterSettings settings, R.Y_2 activeRewrite, ReaderController speech, SettingsState host) {
        mode = 1;
        this.first = initialText;
        this.second = settings;
        this.sharedState = activeRewrite;
        this.third = speech;
        this.host = host;
    }

    /**
     * Composes the body for the current mode and always returns the unit value G3.A_2.a. The three
     * arguments arrive untyped and each branch casts them to a scope, the composer and the changed
     * bit mask. In both branches a composer.S check on the mask decides whether content is
     * emitted. When that check is false, composer.V() is called and nothing else runs.
     */
    @Override
    public final Object f(Object scopeArg, Object composerArg, Object changedArg) {
        G3.A_2 unit = G3.A_2.a;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        // Sentinel compared with each composer.P() result. A fresh callback or effect is built and
        // passed to composer.l0 when P yields this sentinel or when an input it captures reports a
        // change. Otherwise the P result is used as it is.
        R.f_2 empty = R.m_2.a;
        Object firstValue = first;
        switch (this.mode) {
            case 0:
                {
                    s.v_2 scope = (s.v_2) scopeArg;
                    R.r_2 composer = (R.r_2) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$DropdownMenu");
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        // The first, third and fourth items use SectionActionThunk with trailing
                        // index 0, 1 and 2. All three capture the same host, callbacks and shared
                        // state, and each is rebuilt when host or callbacks report a change.
                        Z.e_2 firstItemText = PrompterScreens.cachedLambdaW;
                        SettingsState hostState = host;
                        boolean hostChanged = composer.h(hostState);
                        MenuCallbacks callbacks = (MenuCallbacks) firstValue;
                        boolean firstChanged = hostChanged | composer.f(callbacks);
                        Object firstAction = composer.P();
                        R.Y_2 state = sharedState;
                        if (firstChanged || firstAction == empty) {
                            firstAction = new SectionActionThunk(hostState, callbacks, state, 0);
                            composer.l0(firstAction);
                        }
                        O.p_2.b(firstItemText, (V3.a_2) firstAction, null, false, null, null, composer, 6);
                        Z.e_2 secondItemText = PrompterScreens.cachedLambdaX;
                        V3.a_2 resetCallback = (V3.a_2) secondValue;
                        // Only the reset callback is checked for a change. The shared state is
                        // captured but never compared, so a different sharedState instance alone
                        // does not rebuild this action or any other menu action.
                        boolean resetChanged = composer.f(resetCallback);
                        Object secondAction = composer.P();
                        if (resetChanged || secondAction == empty) {
                            secondAction = new ForwardingAction(resetCallback, state, 0);
                            composer.l0(secondAction);
                        }
                        O.p_2.b(secondItemText, (V3.a_2) secondAction, null, false, null, null, composer, 6);
                        Z.e_2 thirdItemText = PrompterScreens.cachedLambdaY;
                        // The host and callbacks checks are repeated for each item rather than
                        // reusing the first item's flag. This gives every P/l0 pair its own
                        // preceding change calls.
                        boolean thirdChanged = composer.h(hostState) | composer.f(callbacks);
                        Object thirdAction = composer.P();
                        if (thirdChanged || thirdAction == empty) {
                            thirdAction = new SectionActionThunk(hostState, callbacks, state, 1);
                            composer.l0(thirdAction);
                        }
                        O.p_2.b(thirdItemText, (V3.a_2) thirdAction, null, false, null, null, composer, 6);
                        Z.e_2 fourthItemText = PrompterScreens.cachedLambdaZ;
                        boolean fourthChanged = composer.h(hostState) | composer.f(callbacks);
                        Object fourthAction = composer.P();
                        if (fourthChanged || fourthAction == empty) {
                            fourthAction = new SectionActionThunk(hostState, callbacks, state, 2);
                            composer.l0(fourthAction);
                        }
                        O.p_2.b(fourthItemText, (V3.a_2) fourthAction, null, false, null, null, composer, 6);
                        Z.e_2 fifthItemText = PrompterScreens.cachedLambdaAA;
                        // The fifth item follows the second item's pattern: a ForwardingAction,
                        // here with index 1 and the import callback.
                        V3.a_2 importCallback = (V3.a_2) thirdValue;
                        boolean importChanged = composer.f(importCallback);
                        Object fifthAction = composer.P();
                        if (importChanged || fifthAction == empty) {
                            fifthAction = new ForwardingAction(importCallback, state, 1);
                            composer.l0(fifthAction);
                        }
                        O.p_2.b(fifthItemText, (V3.a_2) fifthAction, null, false, null, null, composer, 6);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            default:
                {
                    s.r_2 scope = (s.r_2) scopeArg;
                    R.r_2 composer = (R.r_2) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
                    // When neither bit of 6 is set, the scope's own change result is merged in: 4
                    // if composer.f(scope) is true, 2 otherwise. The guard below masks with 0x13,
                    // so these bits take part in it.
                    if ((changed & 6) == 0) {
                        changed |= composer.f(scope) ? 4 : 2;
                    }
                    if (composer.S(changed & 1, (changed & 0x13) != 18)) {
                        c1.c_2 density = (c1.c_2) composer.j(G0.r0_2.h);
                        // Width and height are the scope's c() and b() passed through density.I.
                        // Both go into the key list and into PositionUpdater, whose rebuild also
                        // checks them with composer.c.
                        float width = density.I(scope.c());
                        float height = density.I(scope.b());
                        Q0.P_2 textMeasurer = Q0.H_2.i(composer);
                        String key = (String) firstValue;
                        // A new R.s_2.v(null) holder replaces layoutState whenever the initial
                        // text key changes, so one text's layout is never carried to another. The
                        // holder starts as null, and both the highlight code and the overlay check
                        // for that.
                        boolean keyChanged = composer.f(key);
                        Object remembered = composer.P();
                        if (keyChanged || remembered == empty) {
                            remembered = R.s_2.v(null);
                            composer.l0(remembered);
                        }
                        R.Y_2 layoutState = (R.Y_2) remembered;
                        // Eight values go with PositionUpdater to R.s_2.g: the current Script,
                        // display, options, toggle, input mode, recognition settings, width and
                        // height. keys[0] reads the Script from sharedState on every emitting
                        // pass.
                        Object[] keys = new Object[8];
                        R.Y_2 scriptState = sharedState;
                        keys[0] = (Script) scriptState.getValue();
                        PrompterSettings settings = (PrompterSettings) secondValue;
                        Boolean toggle = settings.toggle;
                        SpeechSettings speechSettings = settings.speech;
                        InputMode inputMode = speechSettings.mode;
                        RecognitionSettings recognition = speechSettings.recognition;
                        Float widthKey = width;
                        Float heightKey = height;
                        keys[1] = settings.display;
                        keys[2] = settings.options;
                        keys[3] = toggle;
                        keys[4] = inputMode;
                        keys[5] = recognition;
                        keys[6] = widthKey;
                        keys[7] = heightKey;
                        boolean scriptChanged = composer.f(scriptState);
                        ReaderController reader = (ReaderController) thirdValue;
                        // PositionUpdater captures the reader, host, key, settings, script state,
                        // size, density, text measurer and layout holder. A change reported for
                        // any of them builds a new one. Its last argument is always null here.
                        boolean inputsChanged = scriptChanged | composer.h(reader) | composer.h(settings) | composer.c(width) | composer.c(height) | composer.f(density) | composer.f(textMeasurer);
                        SettingsState hostState = host;
                        boolean layoutInputsChanged = inputsChanged | composer.h(hostState) | composer.f(key) | composer.f(layoutState);
                        Object layoutEffect = composer.P();
                        if (layoutInputsChanged || layoutEffect == empty) {
                            layoutEffect = new PositionUpdater(reader, hostState, key, settings, scriptState, width, height, density, textMeasurer, layoutState, null);
                            composer.l0(layoutEffect);
                        }
                        R.s_2.g(keys, (V3.e_2) layoutEffect, composer);
                        // The scroll target value and the layout value go to R.s_2.f together with
                        // AnimationLoop. AnimationLoop itself is rebuilt only for a new layout
                        // holder or a new reader.
                        Integer scrollKey = reader.scrollTarget.g();
                        PrompterLayout currentLayout = (PrompterLayout) layoutState.getValue();
                        boolean scrollChanged = composer.f(layoutState) | composer.h(reader);
                        Object scrollEffect = composer.P();
                        if (scrollChanged || scrollEffect == empty) {
                            scrollEffect = new AnimationLoop(layoutState, reader, null);
                            composer.l0(scrollEffect);
                        }
                        R.s_2.f(scrollKey, currentLayout, (V3.e_2) scrollEffect, composer);
                        // onScroll is assigned again on every emitting pass. The J0_2 listener
                        // object is reused unless the reader changed.
                        ScrollDriver scroller = reader.scroller;
                        boolean readerChanged = composer.h(reader);
                        Object scrollListener = composer.P();
                        if (readerChanged || scrollListener == empty) {
                            scrollListener = new J0_2(reader, 1);
                            composer.l0(scrollListener);
                        }
                        scroller.onScroll = (V3.c_2) scrollListener;
                        SpeechSession session = reader.session;
                        int position = session.position.g();
                        PrompterLayout layoutKey = (PrompterLayout) layoutState.getValue();
                        TextStyleConfig styleConfig = settings.textStyle;
                        boolean highlightWords = styleConfig.highlightWords;
                        boolean showStates = styleConfig.showStates;
                        // Highlights are rebuilt only when the session position, the layout value
                        // or one of the two style flags changes. The matcher's word states are
                        // read inside but are not part of this check.
                        boolean styleChanged = composer.d(position) | composer.f(layoutKey) | composer.g(highlightWords);
                        boolean highlightsChanged = composer.g(showStates) | styleChanged;
                        Object highlights = composer.P();
                        // layoutHolder is set to layoutState on every path below. That value later
                        // goes to the drawing callback and is read for the overlay.
                        R.Y0_2 layoutHolder;
                        if (!highlightsChanged && highlights != empty) {
                            layoutHolder = layoutState;
                        } else {
                            PrompterLayout layout = (PrompterLayout) layoutState.getValue();
                            List emptyList = CollectionsKt.emptyList();
                            // Highlights are computed only when a layout exists and both
                            // highlightWords and showStates are on. Otherwise the empty
                            // CollectionsKt.emptyList() list is stored.
                            if (layout != null && styleConfig.highlightWords && styleConfig.showStates) {
                                WordMatchState wordStates = session.matcher.wordStates;
                                float densityValue = density.c();
                                int wordCount = wordStates.flags.length;
                                Script layoutScript = layout.script;
                                // Matcher flags and layout script words are paired by index, so if
                                // their counts differ nothing is highlighted. For example, 120
                                // flags against 118 words yields the empty list.
                                if (wordCount != layoutScript.words.size()) {
                                    highlights = emptyList;
                                    layoutHolder = layoutState;
                                } else {
                                    ArrayList spans = new ArrayList<>();
                                    // missedRun gathers the boxes of consecutive Missed words.
                                    // Each non-missed word with a box, and each word without a
                                    // usable box, first passes the pending run to flushMissed. One
                                    // more flush after the loop passes on a run at the end of the
                                    // script.
                                    ArrayList missedRun = new ArrayList<>();
                                    int count = wordStates.flags.length;
                                    for (int index = 0; index < count; index++) {
                                        WordStatus status = wordStates.statusAt(index);
                                        l0.b_2 bounds;
                                        findBounds: {
                                            // A box is sought only for a word whose status is
                                            // neither None nor Spoken and which
                                            // wordStates.isActive accepts. Every early exit from
                                            // this labelled block falls through to bounds = null.
                                            if (status != WordStatus.None && status != WordStatus.Spoken && wordStates.isActive(index) && index >= 0) {
                                                ArrayList words = layoutScript.words;
                                                if (index < words.size()) {
                                                    ScriptWord word = (ScriptWord) words.get(index);
                                                    ArrayList blocks = layout.blocks;
                                                    // word.block selects the TextBlock through CollectionsKt.getOrNull.
                                                    // Any of these leaves the word without a box: a null
                                                    // block, a block without textLayout or with zero
                                                    // height, a segment index past renderedStarts, or a
                                                    // negative rendered start.
                                                    TextBlock block = (TextBlock) CollectionsKt.getOrNull(blocks, word.block);
                                                    if (block != null) {
                                                        Q0.N_2 textLayout = block.textLayout;
                                                        if (textLayout != null && block.height > 0.0F) {
                                                            int[] renderedStarts = block.renderedStarts;
                                                            int segmentCount = renderedStarts.length;
                                                            int segment = word.segment;
                                                            if (segment < segmentCount) {
                                                                int renderedStart = renderedStarts[segment];
                                                                if (renderedStart >= 0) {
                                                                    // Map the word's source offset into the rendered text of its block.
                                                                    int start = renderedStart + word.offset - block.sourceStarts[segment];
                                                                    int remaining = block.text.length() - start;
                                                                    // Example: renderedStart 40, offset 107 and
                                                                    // sourceStarts[segment] 100 give start 47. With a
                                                                    // 50-character block text, remaining is 3, so a
                                                                    // 5-letter word is cut to length 3 and end becomes
                                                                    // 49.
                                                                    int length = Math.min(word.length, remaining);
                                                                    // A start before the text, or a word lying wholly
                                                                    // past its end, where length is 0 or less, gets no
                                                                    // box.
                                                                    if (start >= 0 && length > 0) {
                                                                        l0.b_2 firstBox = textLayout.b(start);
                                                                        // end is the index of the last character, not one
                                                                        // past it, hence the minus one.
                                                                        int end = length + start - 1;
                                                                        l0.b_2 lastBox = textLayout.b(end);
                                                                        Q0.p_2 paragraph = textLayout.b;
                                                                        // When paragraph.d gives the same value for start
                                                                        // and end, firstBox is rebuilt through l0.b_2.b
                                                                        // using lastBox.c. Otherwise only the first
                                                                        // character's box is kept.
                                                                        if (paragraph.d(start) == paragraph.d(end)) {
                                                                            firstBox = l0.b_2.b(firstBox, 0.0F, lastBox.c, 0.0F, 11);
                                                                        }
                                                                        // The box is combined with block.left and block.top
                                                                        // through i, and the labelled block is then left
                                                                        // with bounds set.
                                                                        bounds = firstBox.i(block.left, block.top);
                                                                        break findBounds;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            bounds = null;
                                        }
                                        // A box whose c minus a is zero or negative is treated
                                        // like a missing box. It only flushes the pending missed
                                        // run.
                                        if (bounds != null && !(bounds.c - bounds.a <= 0.0F)) {
                                            if (status == WordStatus.Missed) {
                                                missedRun.add(bounds);
                                            } else {
                                                PrompterUi.flushMissed(missedRun, spans);
                                                String heard;
                                                // A heard label is attached only to Changed words
                                                // whose index lies inside wordStates.heard. A null
                                                // or empty entry gives no label.
                                                if (status == WordStatus.Changed && index >= 0) {
                                                    String[] heardWords = wordStates.heard;
                                                    if (index < heardWords.length) {
                                                        heard = heardWords[index];
                                                    } else {
                                                        heard = null;
                                                    }
                                                } else {
                                                    heard = null;
                                                }
                                                Q0.N_2 label;
                                                if (heard != null && heard.length() != 0) {
                                                    String labelText = "said: ".concat(heard);
                                                    Object defaultStyle = Q0.S_2.d;
                                                    // The font size is max(11, (d − b) × 0.3 ÷ density).
                                                    // For d − b of 80 at density 2 that is 12. For d − b
                                                    // of 40 it is 6, which is raised to the floor of 11.
                                                    long fontSize = A4_2.c(4294967296L,
                                                            Math.max(11.0F, (bounds.d - bounds.b) * 0.3F / densityValue));
                                                    U0.k_2 weight = U0.k_2.l;
                                                    long color = PrompterUi.heardTextColor;
                                                    label = Q0.P_2.a(textMeasurer, labelText,
                                                            new Q0.S_2(color, fontSize, weight, null, 0L, 0, 0, 0L, 16777208));
                                                } else {
                                                    label = null;
                                                }
                                                // Each non-missed word with a box adds one
                                                // WordHighlight carrying its box, its status and the
                                                // optional label.
                                                spans.add(new WordHighlight(bounds, status, label));
                                            }
                                        } else {
                                            PrompterUi.flushMissed(missedRun, spans);
                                        }
                                    }
                                    layoutHolder = layoutState;
                                    PrompterUi.flushMissed(missedRun, spans);
                                    highlights = spans;
                                }
                            } else {
                                layoutHolder = layoutState;
                                highlights = emptyList;
                            }
                            // The chosen list, whether empty or built, is stored with composer.l0
                            // and returned by P until the change checks above fire.
                            composer.l0(highlights);
                        }
                        List highlightList = (List) highlights;
                        f0.o_2 modifier = f0.o_2.a;
                        s.z_2 fillMax = s.k0_2.c;
                        MirrorSettings mirror = settings.mirror;
                        // Each mirror flag flips its own axis with a scale of −1 on the full-size
                        // modifier. With both flags off, both scales are 1.
                        float scaleX = mirror.mirrorX ? -1.0F : 1.0F;
                        boolean mirrorY = mirror.mirrorY;
                        f0.r_2 mirrored = m0.y_2.q(fillMax, scaleX, mirrorY ? -1.0F : 1.0F, 0.0F, 0.0F, null, 524284);
                        boolean tapChanged = composer.h(reader);
                        Object tapHandler = composer.P();
                        if (tapChanged || tapHandler == empty) {
                            tapHandler = new F.g_2(4, reader);
                            composer.l0(tapHandler);
                        }
                        // Tap handling is tied to the initial text key. Drag handling is tied to
                        // the key and the mirrorY flag, and its K.v0_2 handler also captures the
                        // mirror settings.
                        f0.r_2 withTaps = z0.D_2.a(mirrored, key, (PointerInputEventHandler) tapHandler);
                        Boolean mirrorYKey = mirrorY;
                        boolean dragChanged = composer.h(reader) | composer.f(mirror);
                        Object dragHandler = composer.P();
                        if (dragChanged || dragHandler == empty) {
                            dragHandler = new K.v0_2(reader, 1, mirror);
                            composer.l0(dragHandler);
                        }
                        PointerInputEventHandler handler = (PointerInputEventHandler) dragHandler;
                        f0.r_2 withDrag = withTaps.d(new z0.C_2(key, mirrorYKey, handler, 4));
                        // The drawing callback I.a_2 receives the reader, settings, measurer,
                        // highlight list and layout holder. A change reported for any of them
                        // builds a new one.
                        boolean drawChanged = composer.f(layoutHolder) | composer.h(reader) | composer.h(settings) | composer.f(textMeasurer) | composer.h(highlightList);
                        Object drawer = composer.P();
                        if (drawChanged || drawer == empty) {
                            drawer = new I.a_2(reader, settings, textMeasurer, highlightList, layoutHolder, 1);
                            composer.l0(drawer);
                        }
                        n.w_2.a(withDrag, (V3.c_2) drawer, composer, 0);
                        boolean listening = session.isListening();
                        R.h0_2 controlsVisible = reader.controlsVisible;
                        // The listening badge appears only while the session is listening and the
                        // control bars are hidden. Its modifier uses 12 and the top inset plus 4.
                        if (listening && !(Boolean) controlsVisible.getValue()) {
                            // Each conditional section calls composer.a0 with its own number in
                            // every branch and ends with composer.p(false), so the pairing holds
                            // whichever branch runs.
                            composer.a0(-1058271531);
                            f0.r_2 aligned = scope.a(f0.c_2.h);
                            WeakHashMap insets = s.t0_2.w;
                            PrompterUi.listeningBadge(reader, s.b_2.u(aligned, 12, s.b_2.i(s.q_2.f(composer).f, composer).b() + 4, 0.0F, 0.0F, 12), composer, 0);
                            composer.p(false);
                        } else {
                            composer.a0(-1058101434);
                            composer.p(false);
                        }
                        PrompterLayout overlayLayout = (PrompterLayout) layoutHolder.getValue();
                        WeakHashMap insets = s.t0_2.w;
                        float topInset = s.b_2.i(s.q_2.f(composer).f, composer).b();
                        float bottomInset = s.b_2.i(s.q_2.f(composer).e, composer).a();
                        DisplaySettings display = settings.display;
                        // The word overlay needs a layout and at least one of overlayPrimary or
                        // overlaySecondary. Its top offset is the inset plus 60 when the controls
                        // are visible and plus 4 otherwise, so an inset of 24 gives 84 or 28.
                        if (overlayLayout != null && (display.overlayPrimary || display.overlaySecondary)) {
                            composer.a0(-1057749181);
                            f0.r_2 overlayModifier = s.b_2.u(scope.a(f0.c_2.j), 0.0F,
                                    topInset + (((Boolean) controlsVisible.getValue()).booleanValue() ? (float) 60 : 4), 12, 0.0F, 9);
                            PrompterUi.wordOverlay(reader, overlayLayout, settings.display, overlayModifier, composer, 0);
                            composer.p(false);
                        } else {
                            composer.a0(-1057531034);
                            composer.p(false);
                        }
                        String message = (String) reader.message.getValue();
                        // When a message is present, a ScriptEditor effect built once per reader
                        // goes to R.s_2.e with the message text. The text is then drawn on a
                        // padded background.
                        if (message == null) {
                            composer.a0(-1057500128);
                            composer.p(false);
                        } else {
                            composer.a0(-1057500127);
                            boolean messageChanged = composer.h(reader);
                            Object messageEffect = composer.P();
                            if (messageChanged || messageEffect == empty) {
                                messageEffect = new ScriptEditor(reader, null);
                                composer.l0(messageEffect);
                            }
                            R.s_2.e(composer, (V3.e_2) messageEffect, message);
                            long messageColor = m0.s_2.c;
                            long messageSize = A4_2.b(18);
                            U0.k_2 messageWeight = U0.k_2.l;
                            O.Q1.b(message, s.b_2.r(n.w_2.c(scope.a(f0.c_2.l), m0.y_2.d(3424658476L), y.e_2.a), 18, 10), messageColor,
                                    messageSize, messageWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262056);
                            composer.p(false);
                        }
                        // Control bars: a top row, then a bottom column holding an optional voice
                        // header, the player row, an optional voice footer and the settings row.
                        if ((Boolean) controlsVisible.getValue()) {
                            composer.a0(-1057024680);
                            f0.r_2 fullWidth = s.k0_2.d(modifier, 1.0F);
                            long barColor = m0.y_2.d(4111471384L);
                            m0.I_2 barShape = m0.y_2.b;
                            f0.r_2 topBar = s.b_2.u(n.w_2.c(fullWidth, barColor, barShape), 0.0F, topInset, 0.0F, 0.0F, 13);
                            float padding = 4;
                            f0.r_2 paddedTopBar = s.b_2.s(topBar, padding, 0.0F, 2);
                            f0.i_2 centerVertically = f0.c_2.r;
                            s.g0_2 topRowPolicy = s.f0_2.a(s.h_2.a, centerVertically, composer, 48);
                            int topRowHash = Long.hashCode(composer.T);
                            R.n0_2 topRowLocals = composer.l();
                            f0.r_2 topRowModifier = f0.a_2.c(composer, paddedTopBar);
                            F0.h_2.a.getClass();
                            F0.f_2 nodeConstructor = F0.g_2.b;
                            // Every row and column here follows the same sequence. First e0, then
                            // k with the node constructor when composer.S_3 is true or o0
                            // otherwise, then the measure policy, locals, hash and modifier
                            // setters. A matching composer.p(true) follows its content.
                            composer.e0();
                            if (composer.S_3) {
                                composer.k(nodeConstructor);
                            } else {
                                composer.o0();
                            }
                            F0.e_2 setMeasurePolicy = F0.g_2.f;
                            R.s_2.B(composer, setMeasurePolicy, topRowPolicy);
                            F0.e_2 setLocals = F0.g_2.e;
                            R.s_2.B(composer, setLocals, topRowLocals);
                            Integer topRowHashKey = topRowHash;
                            F0.e_2 setHash = F0.g_2.g;
                            R.s_2.t(composer, topRowHashKey, setHash);
                            F0.d_2 applyHash = F0.g_2.h;
                            R.s_2.x(composer, applyHash);
                            F0.e_2 setModifier = F0.g_2.d;
                            R.s_2.B(composer, setModifier, topRowModifier);
                            // The back, mirror, edit and last buttons keep their actions per host,
                            // per reader, per host and key, and per host respectively.
                            boolean backChanged = composer.h(hostState);
                            Object backAction = composer.P();
                            if (backChanged || backAction == empty) {
                                backAction = new c_2(hostState, 17);
                                composer.l0(backAction);
                            }
                            O.R0_2.d((V3.a_2) backAction, null, false, null, null, PrompterScreens.cachedLambdaBB, composer, 1572864, 62);
                            // The title comes from PrompterScreens.displayTitle applied to the
                            // initial text key.
                            String title = PrompterScreens.displayTitle(key);
                            long titleColor = m0.s_2.c;
                            long titleSize = A4_2.b(17);
                            if (!(1.0F > 0.0)) {
                                t.a_2.a("invalid weight; must be greater than zero");
                            }
                            O.Q1.b(title, new s.W_2(1.0F, true), titleColor, titleSize, null, null, 0L, null, 0L, 0, false, 1, 0, null,
                                    composer, 24960, 24576, 245736);
                            boolean mirrorChanged = composer.h(reader);
                            Object mirrorAction = composer.P();
                            if (mirrorChanged || mirrorAction == empty) {
                                mirrorAction = new K0_2(reader, 3);
                                composer.l0(mirrorAction);
                            }
                            O.R0_2.d((V3.a_2) mirrorAction, null, false, null, null, Z.j_2.c(-1144705680, new E.u_2(9, mirror), composer),
                                    composer, 1572864, 62);
                            boolean editChanged = composer.h(hostState) | composer.f(key);
                            Object editAction = composer.P();
                            if (editChanged || editAction == empty) {
                                editAction = new B4.v_2(hostState, 13, key);
                                composer.l0(editAction);
                            }
                            O.R0_2.d((V3.a_2) editAction, null, false, null, null, PrompterScreens.cachedLambdaCC, composer, 1572864, 62);
                            boolean lastTopChanged = composer.h(hostState);
                            Object lastTopAction = composer.P();
                            if (lastTopChanged || lastTopAction == empty) {
                                lastTopAction = new c_2(hostState, 18);
                                composer.l0(lastTopAction);
                            }
                            O.R0_2.d((V3.a_2) lastTopAction, null, false, null, null, PrompterScreens.cachedLambdaDD, composer, 1572864, 62);
                            // Closes the top row begun with e0 above.
                            composer.p(true);
                            f0.r_2 bottomBar = n.w_2.c(s.k0_2.d(scope.a(f0.c_2.o), 1.0F), m0.y_2.d(4111471384L), barShape);
                            float gap = 6;
                            // The fourth value is the bottom inset plus the 6 gap, so an inset of
                            // 20 gives 26.
                            f0.r_2 paddedBottomBar = s.b_2.u(bottomBar, 0.0F, gap, 0.0F, bottomInset + gap, 5);
                            s.u_2 columnPolicy = s.s_2.a(s.h_2.c, composer, 0);
                            int columnHash = Long.hashCode(composer.T);
                            R.n0_2 columnLocals = composer.l();
                            f0.r_2 columnModifier = f0.a_2.c(composer, paddedBottomBar);
                            composer.e0();
                            if (composer.S_3) {
                                composer.k(nodeConstructor);
                            } else {
                                composer.o0();
                            }
                            R.s_2.B(composer, setMeasurePolicy, columnPolicy);
                            R.s_2.B(composer, setLocals, columnLocals);
                            j1.a_2.n(columnHash, composer, setHash, composer, applyHash);
                            R.s_2.B(composer, setModifier, columnModifier);
                            boolean voiceMode;
                            // Voice mode needs both the Voice input mode and a recognizer. With a
                            // recognizer but another mode, the voice button still appears but the
                            // header and footer do not, and the speed stepper stays visible.
                            if (speechSettings.mode == InputMode.Voice && session.recognizer != null) {
                                voiceMode = true;
                            } else {
                                voiceMode = false;
                            }
                            if (voiceMode) {
                                composer.a0(-1321570112);
                                PrompterUi.voiceHeader(reader, composer, 0);
                            } else {
                                composer.a0(1981011983);
                            }
                            composer.p(false);
                            f0.r_2 playerRow = s.k0_2.d(modifier, 1.0F);
                            s.d_2 spaceEvenly = s.h_2.e;
                            s.g0_2 playerPolicy = s.f0_2.a(spaceEvenly, centerVertically, composer, 54);
                            int playerHash = Long.hashCode(composer.T);
                            R.n0_2 playerLocals = composer.l();
                            f0.r_2 playerModifier = f0.a_2.c(composer, playerRow);
                            composer.e0();
                            if (composer.S_3) {
                                composer.k(nodeConstructor);
                            } else {
                                composer.o0();
                            }
                            R.s_2.B(composer, setMeasurePolicy, playerPolicy);
                            R.s_2.B(composer, setLocals, playerLocals);
                            j1.a_2.n(playerHash, composer, setHash, composer, applyHash);
                            R.s_2.B(composer, setModifier, playerModifier);
                            // Every player button captures only the reader, using K0_2 with
                            // indices 4, 5, 6 and 9. The third is the 64-size button on
                            // PrompterColors.buttonBackground, whose content receives voiceMode
                            // and the reader.
                            boolean firstPlayerChanged = composer.h(reader);
                            Object firstPlayerAction = composer.P();
                            if (firstPlayerChanged || firstPlayerAction == empty) {
                                firstPlayerAction = new K0_2(reader, 4);
                                composer.l0(firstPlayerAction);
                            }
                            O.R0_2.d((V3.a_2) firstPlayerAction, null, false, null, null, PrompterScreens.cachedLambdaEE, composer, 1572864, 62);
                            boolean secondPlayerChanged = composer.h(reader);
                            Object secondPlayerAction = composer.P();
                            if (secondPlayerChanged || secondPlayerAction == empty) {
                                secondPlayerAction = new K0_2(reader, 5);
                                composer.l0(secondPlayerAction);
                            }
                            O.R0_2.d((V3.a_2) secondPlayerAction, null, false, null, null, PrompterScreens.cachedLambdaFF, composer, 1572864, 62);
                            boolean mainPlayerChanged = composer.h(reader);
                            Object mainPlayerAction = composer.P();
                            if (mainPlayerChanged || mainPlayerAction == empty) {
                                mainPlayerAction = new K0_2(reader, 6);
                                composer.l0(mainPlayerAction);
                            }
                            O.R0_2.d((V3.a_2) mainPlayerAction, n.w_2.c(s.k0_2.k(modifier, 64), PrompterColors.buttonBackground, y.e_2.a), false, null, null,
                                    Z.j_2.c(939947801, new O.f1_2(voiceMode, reader), composer), composer, 1572864, 60);
                            boolean fourthPlayerChanged = composer.h(reader);
                            Object fourthPlayerAction = composer.P();
                            if (fourthPlayerChanged || fourthPlayerAction == empty) {
                                fourthPlayerAction = new K0_2(reader, 9);
                                composer.l0(fourthPlayerAction);
                            }
                            O.R0_2.d((V3.a_2) fourthPlayerAction, null, false, null, null, PrompterScreens.cachedLambdaGG, composer, 1572864, 62);
                            // Without a recognizer, s.m_2.a with a 48-size modifier takes the
                            // voice button's place in the row.
                            if (session.recognizer != null) {
                                composer.a0(-1318325028);
                                boolean voiceChanged = composer.h(reader);
                                Object voiceAction = composer.P();
                                if (voiceChanged || voiceAction == empty) {
                                    voiceAction = new K0_2(reader, 10);
                                    composer.l0(voiceAction);
                                }
                                O.R0_2.d((V3.a_2) voiceAction, null, false, null, null,
                                        Z.j_2.c(-1736532970, new U0_2(voiceMode), composer), composer, 1572864, 62);
                                composer.p(false);
                            } else {
                                composer.a0(-1318140950);
                                s.m_2.a(s.k0_2.k(modifier, 48), composer, 6);
                                composer.p(false);
                            }
                            // Closes the player row.
                            composer.p(true);
                            if (voiceMode) {
                                composer.a0(-1321520190);
                                PrompterUi.voiceFooter(reader, composer, 0);
                            } else {
                                composer.a0(1982561487);
                            }
                            composer.p(false);
                            f0.r_2 settingsRow = s.b_2.u(s.k0_2.d(modifier, 1.0F), 0.0F, padding, 0.0F, 0.0F, 13);
                            s.g0_2 settingsPolicy = s.f0_2.a(spaceEvenly, centerVertically, composer, 54);
                            int settingsHash = Long.hashCode(composer.T);
                            R.n0_2 settingsLocals = composer.l();
                            f0.r_2 settingsModifier = f0.a_2.c(composer, settingsRow);
                            composer.e0();
                            if (composer.S_3) {
                                composer.k(nodeConstructor);
                            } else {
                                composer.o0();
                            }
                            R.s_2.B(composer, setMeasurePolicy, settingsPolicy);
                            R.s_2.B(composer, setLocals, settingsLocals);
                            j1.a_2.n(settingsHash, composer, setHash, composer, applyHash);
                            R.s_2.B(composer, setModifier, settingsModifier);
                            if (!voiceMode) {
                                composer.a0(651146458);
                                // The speed label gets an extra " wpm" suffix unless speedDisplay
                                // is Level. The speed stepper appears only outside voice mode.
                                String speedText = StringsKt.removeSuffix(StringsKt.removePrefix(reader.speedValue(), "Speed "), " words a minute");
                                String speedLabel = speechSettings.speedDisplay != SpeedDisplay.Level ? speedText.concat(" wpm") : speedText;
                                boolean slowerChanged = composer.h(reader);
                                Object slowerAction = composer.P();
                                if (slowerChanged || slowerAction == empty) {
                                    slowerAction = new K0_2(reader, 11);
                                    composer.l0(slowerAction);
                                }
                                V3.a_2 slower = (V3.a_2) slowerAction;
                                boolean fasterChanged = composer.h(reader);
                                Object fasterAction = composer.P();
                                if (fasterChanged || fasterAction == empty) {
                                    fasterAction = new K0_2(reader, 12);
                                    composer.l0(fasterAction);
                                }
                                PrompterUi.stepper("Speed", speedLabel, slower, (V3.a_2) fasterAction, composer, 6);
                            } else {
                                composer.a0(-1289109846);
                            }
                            composer.p(false);
                            // The text size is shown truncated to an int, so 27.8 shows as 27.
                            String textSize = String.valueOf((int) display.textSize);
                            boolean smallerChanged = composer.h(reader);
                            Object smallerAction = composer.P();
                            if (smallerChanged || smallerAction == empty) {
                                // Smaller and larger text use K0_2 with indices 1 and 2. Slower
                                // and faster speed above use 11 and 12.
                                smallerAction = new K0_2(reader, 1);
                                composer.l0(smallerAction);
                            }
                            V3.a_2 smaller = (V3.a_2) smallerAction;
                            boolean largerChanged = composer.h(reader);
                            Object largerAction = composer.P();
                            if (largerChanged || largerAction == empty) {
                                largerAction = new K0_2(reader, 2);
                                composer.l0(largerAction);
                            }
                            PrompterUi.stepper("Text", textSize, smaller, (V3.a_2) largerAction, composer, 6);
                            // These two p(true) calls close the settings row and then the bottom
                            // column. The p(false) after them ends the controls section.
                            composer.p(true);
                            composer.p(true);
                            composer.p(false);
                        } else {
                            composer.a0(-1053720762);
                            composer.p(false);
                        }
                        // The find overlay depends only on session.overlayVisible, not on the
                        // control bars, and receives both insets.
                        if ((Boolean) session.overlayVisible.getValue()) {
                            composer.a0(381652130);
                            PrompterUi.findOverlay(hostState, reader, topInset, bottomInset, composer, 0);
                        } else {
                            composer.a0(-1053649338);
                        }
                        composer.p(false);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
        }
    }
}
