/*
 * Draws the remote prompter screen as a three-argument function that takes a BoxWithConstraints
 * scope, a composer and change flags. It derives the frame size from the scope, swapping the
 * extents when vertical is set. It then builds PrompterSettings from the look, the script's scroll
 * and layout names and the active session's markup styles, and passes them with the document to a
 * LayoutEffect that shares layoutState with the PrompterDrawer. The resulting layout's scale feeds
 * the scroll gesture handler, while the mirror flags and rotation transform the whole box. Header,
 * title, activity indicator, reconnecting label, message effect and either the confirm-leave bar
 * or the hint are drawn on top.
 */
package app.remote;

import G0.r0_2;

import O.Q1;
import O.R0_2;

import app.markup.WordIndex;
import app.markup.SegmentKind;
import app.prompter.ControllerAction;
import app.prompter.ScrollSettings;
import app.prompter.SlideUnit;
import app.prompter.Visibility;
import app.prompter.MarkupFilterDefaults;
import app.prompter.TextLayout;
import app.prompter.PrompterSettings;
import app.prompter.ScrollMode;
import app.prompter.LookSettings;
import app.remote2.Reconnecting;
import app.remote2.RemotePrompterState;

import R.h0_2;
import R.n0_2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import xml.A4_2;

import s.f0_2;
import s.g0_2;
import s.k0_2;
import s.t0_2;

/**
 * Each field is an input for one render; invoke only reads them, and the rebuild conditions below
 * compare them through composer.f, composer.g or composer.h.
 */
public final class RemoteContent implements V3.Function3 {
    public final boolean vertical;
    public final ZalvalixController controller;
    public final RemotePrompterState script;
    public final RemoteLook look;
    public final WordIndex document;
    public final SessionState remoteModel;
    public final int rotation;
    public final boolean hideOverlays;

    public RemoteContent(boolean vertical, ZalvalixController controller, RemotePrompterState script, RemoteLook look,
            WordIndex document, SessionState remoteModel, int rotation, boolean hideOverlays) {
        this.vertical = vertical;
        this.controller = controller;
        this.script = script;
        this.look = look;
        this.document = document;
        this.remoteModel = remoteModel;
        this.rotation = rotation;
        this.hideOverlays = hideOverlays;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        s.r_2 scope = (s.r_2) scopeArg;
        R.r_2 composer = (R.r_2) composerArg;
        int changed = (Integer) changedArg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        // When the caller left both bits of changed & 6 clear, they are filled in from
        // composer.f(scope): 4 if it returns true, otherwise 2.
        if ((changed & 6) == 0) {
            changed |= composer.f(scope) ? 4 : 2;
        }
        // If shouldRender is false, nothing is emitted: control goes straight to composer.V() at
        // the end and Unit is returned.
        boolean shouldRender = composer.S(changed & 1, (changed & 0x13) != 18);
        G3.Unit unit = G3.Unit.INSTANCE;
        if (shouldRender) {
            c1.c_2 density = (c1.c_2) composer.j(r0_2.h);
            boolean vertical = this.vertical;
            float width;
            // With vertical set, the two extents from scope are swapped, so width and height
            // describe the rotated frame rather than the screen. Every later size, font and layout
            // value uses this swapped pair.
            if (vertical) {
                width = scope.b();
            } else {
                width = scope.c();
            }
            float height;
            if (vertical) {
                height = scope.c();
            } else {
                height = scope.b();
            }
            // The pixel sizes only key and feed the LayoutEffect; the box itself is sized with
            // width and height.
            float widthPx = density.I(width);
            float heightPx = density.I(height);
            Q0.P_2 coroutineScope = Q0.H_2.i(composer);
            // This pattern repeats throughout. The value from composer.P is kept unless it equals
            // R.m_2.a or a change flag is set; otherwise a new value is built and handed to
            // composer.l0. layoutState is built only in the empty case, so a single holder that
            // starts at null is reused on later calls.
            Object layoutStateValue = composer.P();
            R.f_2 empty = R.m_2.a;
            if (layoutStateValue == empty) {
                layoutStateValue = R.s_2.v(null);
                composer.l0(layoutStateValue);
            }
            R.Y_2 layoutState = (R.Y_2) layoutStateValue;
            ZalvalixController controller = this.controller;
            ActiveSessionInfo session = controller.getActiveSession();
            // Without an active session both values are null, which later means the default markup
            // styles and markupEnabled false.
            C4.JsonObject sessionStyles = session != null ? session.markupStyles : null;
            Boolean sessionMarkupEnabled = session != null ? Boolean.valueOf(session.markupEnabled) : null;
            RemotePrompterState script = this.script;
            String scrollModeName = script.mode;
            float densityValue = density.m();
            RemoteLook look = this.look;
            // The flags are chained so that settings are rebuilt whenever the look, session
            // styles, session markupEnabled, scroll mode name, layout name, width or density
            // changes.
            boolean lookChanged = composer.f(look) | composer.f(sessionStyles);
            boolean scrollChanged = composer.f(sessionMarkupEnabled) | lookChanged | composer.f(scrollModeName);
            String layoutName = script.slideUnit;
            boolean settingsChanged = scrollChanged | composer.f(layoutName) | composer.c(width) | composer.c(densityValue);
            Object settingsValue = composer.P();
            if (settingsChanged || settingsValue == empty) {
                // A null look yields null settings; this null is still stored and passed on to
                // LayoutEffect and PrompterDrawer.
                if (look != null) {
                    C4.Json json = LookUtils.json;
                    float currentDensity = density.m();
                    Object settingsCompanion = PrompterSettings.Companion;
                    // Width, not a font size, is passed as fontSize, so text scales with the
                    // frame; for example, fontPct 5 on a width of 360 at density 3 gives 5 / 100 *
                    // 360 / 3 = 6.
                    LookSettings textStyle = LookUtils.toTextStyle(look, width, currentDensity);
                    Object displayCompanion = ScrollSettings.Companion;
                    ScrollMode scrollMode = LookUtils.parseScrollMode(scrollModeName);
                    // Uses the same first-match name scan as LookUtils, falling back to
                    // LayoutMode.Auto when layoutName matches no entry.
                    Iterator layoutIterator = SlideUnit.ENTRIES.iterator();
                    Object layoutCandidate;
                    do {
                        if (!layoutIterator.hasNext()) {
                            layoutCandidate = null;
                            break;
                        }
                        layoutCandidate = layoutIterator.next();
                    } while (!kotlin.jvm.internal.Intrinsics.areEqual(((SlideUnit) layoutCandidate).name(), layoutName));
                    SlideUnit foundLayout = (SlideUnit) layoutCandidate;
                    SlideUnit layoutMode = foundLayout == null ? SlideUnit.Auto : foundLayout;
                    ScrollSettings displaySettings = new ScrollSettings(scrollMode, layoutMode, 1023);
                    C4.JsonObject markupStyles;
                    if (session != null) {
                        markupStyles = session.markupStyles;
                    } else {
                        markupStyles = null;
                    }
                    PrompterSettings.Companion.getClass();
                    Map defaults = MarkupFilterDefaults.defaultFilters();
                    // Overrides go into a new HashMap copied from the defaults, so the map
                    // returned by defaultMarkupStyles is never modified here.
                    HashMap styles = new HashMap<>(defaults);
                    if (markupStyles != null) {
                        // Override the default style of each markup kind named in the session.
                        for (Map.Entry entry : (Set<Map.Entry>) markupStyles.content.entrySet()) {
                            String key = (String) entry.getKey();
                            C4.JsonElement value = (C4.JsonElement) entry.getValue();
                            // Keys that name no MarkupKind are ignored, leaving the default for
                            // every kind in place.
                            SegmentKind kind = LookUtils.findByName(key);
                            if (kind == null) {
                                continue;
                            }
                            Iterator styleIterator = Visibility.ENTRIES.iterator();
                            Object styleCandidate;
                            String styleName;
                            String valueName;
                            // valueName is recomputed from value on each pass: it is the content
                            // of a non-null primitive, otherwise null. The loop stops at the first
                            // MarkupStyle whose name matches it, or runs out with styleCandidate
                            // null.
                            do {
                                if (!styleIterator.hasNext()) {
                                    styleCandidate = null;
                                    break;
                                }
                                styleCandidate = styleIterator.next();
                                styleName = ((Visibility) styleCandidate).name();
                                C4.JsonPrimitive primitive;
                                if (value instanceof C4.JsonPrimitive) {
                                    primitive = (C4.JsonPrimitive) value;
                                } else {
                                    primitive = null;
                                }
                                if (primitive != null) {
                                    B4.B_2 descriptor = C4.JsonElementKt.a;
                                    if (!(primitive instanceof C4.JsonNull)) {
                                        valueName = primitive.getContent();
                                        continue;
                                    }
                                }
                                valueName = null;
                            } while (!kotlin.jvm.internal.Intrinsics.areEqual(styleName, valueName));
                            Visibility style = (Visibility) styleCandidate;
                            // A known kind whose value matches no style name, for example null, an
                            // object or an unknown name, loses its entry entirely rather than
                            // keeping its default.
                            if (style == null) {
                                styles.remove(kind);
                            } else {
                                styles.put(kind, style);
                            }
                        }
                    }
                    boolean markupEnabled = session != null ? session.markupEnabled : false;
                    settingsValue = new PrompterSettings(textStyle, displaySettings, styles, markupEnabled, 1852);
                } else {
                    settingsValue = null;
                }
                composer.l0(settingsValue);
            }
            // effectKeys lists document, settings, widthPx and heightPx for R.s_2.g. The
            // LayoutEffect object itself is also rebuilt when density, coroutineScope or
            // remoteModel change.
            Object[] effectKeys = new Object[4];
            PrompterSettings settings = (PrompterSettings) settingsValue;
            Float widthPxKey = widthPx;
            Float heightPxKey = heightPx;
            WordIndex document = this.document;
            effectKeys[0] = document;
            effectKeys[1] = settings;
            effectKeys[2] = widthPxKey;
            effectKeys[3] = heightPxKey;
            boolean inputsChanged = composer.h(document) | composer.h(settings) | composer.c(widthPx) | composer.c(heightPx)
                    | composer.f(density) | composer.f(coroutineScope);
            SessionState remoteModel = this.remoteModel;
            boolean layoutEffectChanged = inputsChanged | composer.h(remoteModel);
            Object layoutEffectValue = composer.P();
            if (layoutEffectChanged || layoutEffectValue == empty) {
                // layoutState is handed both to this effect and to PrompterDrawer, and is read
                // back below as a PrompterLayout.
                LayoutEffect layoutEffect = new LayoutEffect(document, settings, remoteModel, widthPx, heightPx, density,
                        coroutineScope, layoutState, null);
                composer.l0(layoutEffect);
                layoutEffectValue = layoutEffect;
            }
            R.s_2.g(effectKeys, (V3.Function2) layoutEffectValue, composer);
            TextLayout layout = (TextLayout) layoutState.getValue();
            float scale;
            // Until layoutState holds a layout, scale defaults to 1.0.
            if (layout != null) {
                scale = layout.scale;
            } else {
                scale = 1.0F;
            }
            f0.j_2 contentAlignment = f0.c_2.l;
            s.q_2 boxScope = s.q_2.b;
            f0.r_2 sizedModifier = k0_2.i(boxScope.e(contentAlignment), width, height);
            // Rotation comes from this.rotation, not from look.rotation. Each mirror flag of a
            // non-null look turns its axis factor from 1 to -1; a null look leaves both factors at
            // 1.
            float rotationDegrees = rotation;
            f0.r_2 transformedModifier = m0.y_2.q(sizedModifier, look != null && look.mirrorH ? -1.0F : 1.0F,
                    look != null && look.mirrorV ? -1.0F : 1.0F, 0.0F, rotationDegrees, null, 524028);
            boolean tapHandlerChanged = composer.h(remoteModel);
            Object tapHandler = composer.P();
            // The tap handler depends only on remoteModel, so it is rebuilt only when that
            // changes.
            if (tapHandlerChanged || tapHandler == empty) {
                tapHandler = new F.g_2(5, remoteModel);
                composer.l0(tapHandler);
            }
            f0.r_2 tapModifier = z0.D_2.a(transformedModifier, unit, (PointerInputEventHandler) tapHandler);
            Float scaleKey = scale;
            // The gesture handler is rebuilt when the layout scale changes, and scale is also the
            // key passed to z0.D_2.a, so a new layout scale reaches the gesture code.
            boolean gestureHandlerChanged = composer.c(scale) | composer.h(remoteModel);
            Object gestureHandler = composer.P();
            if (gestureHandlerChanged || gestureHandler == empty) {
                gestureHandler = new ScrollGestureHandler(scale, remoteModel);
                composer.l0(gestureHandler);
            }
            f0.r_2 contentModifier = z0.D_2.a(tapModifier, scaleKey, (PointerInputEventHandler) gestureHandler);
            f0.j_2 centerAlignment = f0.c_2.h;
            // Box node setup: the composer.e0 call here is matched by the composer.p(true) after
            // the reconnecting label, and the setters between them run in this fixed order.
            // nodeFactory and the setters are reused for the confirm bar row below.
            D0.S_2 boxPolicy = s.m_2.d(centerAlignment, false);
            int keyHash = Long.hashCode(composer.T);
            n0_2 localMap = composer.l();
            f0.r_2 materializedModifier = f0.a_2.c(composer, contentModifier);
            F0.h_2.a.getClass();
            F0.f_2 nodeFactory = F0.g_2.b;
            composer.e0();
            if (composer.S_3) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            F0.e_2 setMeasurePolicy = F0.g_2.f;
            R.s_2.B(composer, setMeasurePolicy, boxPolicy);
            F0.e_2 setLocalMap = F0.g_2.e;
            R.s_2.B(composer, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            F0.e_2 setKeyHash = F0.g_2.g;
            R.s_2.t(composer, keyHashValue, setKeyHash);
            F0.d_2 nodeUpdate = F0.g_2.h;
            R.s_2.x(composer, nodeUpdate);
            F0.e_2 setModifier = F0.g_2.d;
            R.s_2.B(composer, setModifier, materializedModifier);
            s.z_2 fillModifier = k0_2.c;
            boolean settingsInstanceChanged = composer.h(settings);
            boolean hideOverlays = this.hideOverlays;
            // PrompterDrawer is rebuilt when settings, hideOverlays, remoteModel, script or
            // coroutineScope change, and it shares layoutState with LayoutEffect.
            boolean drawerChanged = settingsInstanceChanged | composer.g(hideOverlays) | composer.h(remoteModel)
                    | composer.f(script) | composer.f(coroutineScope);
            Object drawer = composer.P();
            if (drawerChanged || drawer == empty) {
                drawer = new PrompterDrawer(settings, hideOverlays, remoteModel, script, coroutineScope, layoutState, 0);
                composer.l0(drawer);
            }
            n.w_2.a(fillModifier, (V3.Function1) drawer, composer, 6);
            h0_2 message = remoteModel.message;
            // Every composer.a0 below is closed by exactly one composer.p(false) on each branch,
            // including the empty ones, so any added or removed branch must keep that pairing. The
            // outer a0 here is closed by the second p(false) after the indicator.
            if (!hideOverlays) {
                composer.a0(-45287014);
                String header = script.corner;
                // An empty header counts as absent, and nothing is drawn for it.
                if (header == null || header.length() <= 0) {
                    header = null;
                }
                if (header == null) {
                    composer.a0(-45254093);
                    composer.p(false);
                } else {
                    composer.a0(-45254092);
                    long headerColor = m0.s_2.b(m0.s_2.c, 0.6F);
                    long headerSize = A4_2.b(14);
                    f0.r_2 headerModifier = boxScope.e(f0.c_2.j);
                    WeakHashMap insetViews = t0_2.w;
                    Q1.b(header, s.b_2.u(headerModifier, 0.0F, s.b_2.i(s.q_2.f(composer).f, composer).b() + 4, 12, 0.0F, 9),
                            headerColor, headerSize, null, null, 0L, new b1.k_2(6), 0L, 0, false, 0, 0, null, composer,
                            24960, 0, 261096);
                    composer.p(false);
                }
                String title = script.banner;
                // The script title wins; the current message is shown in its place only when the
                // title is null, and nothing is drawn when both are null.
                if (title == null) {
                    title = (String) message.getValue();
                }
                if (title != null) {
                    composer.a0(-44792316);
                    long titleColor = m0.s_2.c;
                    long titleSize = A4_2.b(18);
                    U0.k_2 titleWeight = U0.k_2.l;
                    Q1.b(title, s.b_2.r(n.w_2.c(s.b_2.q(boxScope.e(contentAlignment), 24), m0.y_2.d(3424658476L), y.e_2.a),
                            18, 10), titleColor, titleSize, titleWeight, null, 0L, new b1.k_2(3), 0L, 0, false, 0, 0, null,
                            composer, 1597824, 0, 261032);
                    composer.p(false);
                } else {
                    composer.a0(-44451564);
                    composer.p(false);
                }
                // The indicator is drawn only while remoteModel.control is active.
                if (remoteModel.control.isActive()) {
                    composer.a0(-555621818);
                    f0.r_2 indicatorModifier = boxScope.e(centerAlignment);
                    WeakHashMap insetViews = t0_2.w;
                    RemoteComposables.activeIndicator(remoteModel, s.b_2.u(indicatorModifier, 12,
                            s.b_2.i(s.q_2.f(composer).f, composer).b() + 6, 0.0F, 0.0F, 12), composer, 0);
                } else {
                    composer.a0(-44261100);
                }
                composer.p(false);
                composer.p(false);
            } else {
                composer.a0(-44247212);
                composer.p(false);
            }
            // The reconnecting label sits outside the hideOverlays check, so it shows even when
            // overlays are hidden.
            if (controller.getStatus().getValue() instanceof Reconnecting) {
                composer.a0(-44159575);
                long reconnectColor = m0.s_2.b(m0.s_2.c, 0.7F);
                long reconnectSize = A4_2.b(13);
                f0.r_2 reconnectModifier = boxScope.e(f0.c_2.n);
                WeakHashMap insetViews = t0_2.w;
                Q1.b("Reconnecting", s.b_2.u(reconnectModifier, 12, 0.0F, 0.0F, s.b_2.i(s.q_2.f(composer).e, composer).a() + 10,
                        6), reconnectColor, reconnectSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0,
                        262120);
                composer.p(false);
            } else {
                composer.a0(-43858348);
                composer.p(false);
            }
            // Closes the box opened by composer.e0; the message effect, hint and confirm bar below
            // are emitted after it.
            composer.p(true);
            String currentMessage = (String) message.getValue();
            // MessageEffect is set up only while a message is present, and the message text is
            // passed to R.s_2.e alongside it.
            if (currentMessage == null) {
                composer.a0(1900797484);
                composer.p(false);
            } else {
                composer.a0(1900797485);
                boolean messageEffectChanged = composer.h(remoteModel);
                Object messageEffect = composer.P();
                if (messageEffectChanged || messageEffect == empty) {
                    messageEffect = new MessageEffect(remoteModel, null);
                    composer.l0(messageEffect);
                }
                R.s_2.e(composer, (V3.Function2) messageEffect, currentMessage);
                composer.p(false);
            }
            WeakHashMap insetViews = t0_2.w;
            float bottomInset = s.b_2.i(s.q_2.f(composer).e, composer).a();
            // hintVisible starts as TRUE and is created only when its slot is empty.
            // HintTimeoutEffect is likewise created only once and is passed Unit as its key, so
            // later calls never replace it.
            Object hintStateValue = composer.P();
            if (hintStateValue == empty) {
                hintStateValue = R.s_2.v(Boolean.TRUE);
                composer.l0(hintStateValue);
            }
            R.Y_2 hintVisible = (R.Y_2) hintStateValue;
            Object hintEffect = composer.P();
            if (hintEffect == empty) {
                hintEffect = new HintTimeoutEffect(hintVisible, null);
                composer.l0(hintEffect);
            }
            R.s_2.e(composer, (V3.Function2) hintEffect, unit);
            boolean confirmLeave = (Boolean) remoteModel.confirmLeave.getValue();
            f0.j_2 bottomAlignment = f0.c_2.o;
            // While confirmLeave is true, a full-width bottom bar with confirm and cancel buttons
            // replaces the hint. The confirm action is ControllerAction(controller, 9) and the
            // cancel action is SessionAction(remoteModel, 1).
            if (confirmLeave) {
                composer.a0(1901198594);
                f0.r_2 barModifier = n.w_2.c(k0_2.d(boxScope.e(bottomAlignment), 1.0F), m0.y_2.d(4111471384L), m0.y_2.b);
                float barPadding = 4;
                // Bottom padding adds the bottom inset to the 4 units of bar padding, so the bar's
                // content sits above the inset.
                f0.r_2 paddedBarModifier = s.b_2.u(barModifier, 0.0F, barPadding, 0.0F, bottomInset + barPadding, 5);
                g0_2 rowPolicy = f0_2.a(s.h_2.e, f0.c_2.r, composer, 54);
                int rowKeyHash = Long.hashCode(composer.T);
                n0_2 rowLocalMap = composer.l();
                f0.r_2 rowModifier = f0.a_2.c(composer, paddedBarModifier);
                composer.e0();
                if (composer.S_3) {
                    composer.k(nodeFactory);
                } else {
                    composer.o0();
                }
                R.s_2.B(composer, setMeasurePolicy, rowPolicy);
                R.s_2.B(composer, setLocalMap, rowLocalMap);
                R.s_2.t(composer, Integer.valueOf(rowKeyHash), setKeyHash);
                R.s_2.x(composer, nodeUpdate);
                R.s_2.B(composer, setModifier, rowModifier);
                boolean controllerChanged = composer.h(controller);
                Object confirmAction = composer.P();
                if (controllerChanged || confirmAction == empty) {
                    confirmAction = new ControllerAction(controller, 9);
                    composer.l0(confirmAction);
                }
                R0_2.g((V3.Function0) confirmAction, null, false, null, null, null, RemoteComposables.confirmLeaveContent,
                        composer, 805306368, 510);
                boolean remoteModelChanged = composer.h(remoteModel);
                Object cancelAction = composer.P();
                if (remoteModelChanged || cancelAction == empty) {
                    cancelAction = new SessionAction(remoteModel, 1);
                    composer.l0(cancelAction);
                }
                R0_2.g((V3.Function0) cancelAction, null, false, null, null, null, RemoteComposables.cancelLeaveContent,
                        composer, 805306368, 510);
                // Closes the row node and then the a0(1901198594) group before returning, so the
                // hint branch below is skipped.
                composer.p(true);
                composer.p(false);
                return unit;
            }
            // Reached only when not confirming; the hint shows while hintVisible is true.
            if ((Boolean) hintVisible.getValue()) {
                composer.a0(1901770172);
                long hintColor = m0.s_2.b(m0.s_2.c, 0.6F);
                long hintSize = A4_2.b(13);
                Q1.b("Tap to pause. Hold your finger down to leave.",
                        s.b_2.u(boxScope.e(bottomAlignment), 0.0F, 0.0F, 0.0F, bottomInset + 10, 7), hintColor, hintSize,
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262120);
                composer.p(false);
                return unit;
            }
            composer.a0(1902012654);
            composer.p(false);
            return unit;
        }
        // Skip path taken when shouldRender is false.
        composer.V();
        return unit;
    }
}
