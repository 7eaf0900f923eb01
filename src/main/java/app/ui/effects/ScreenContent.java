/*
 * Renders one of the prompter's screen pieces, or updates one scroll value, depending on the
 * variant number fixed at construction; g reads the three captured objects (target, state,
 * callback) and casts them as that variant expects. Most variants take a composer and an int of
 * flags: if composer.S(...) returns false they only call composer.V(), and otherwise they lay out
 * nodes, cache lambdas and call other screen functions. Variants 5, 10 and every unlisted number
 * forward their captured objects to one other function. Variant 9 takes two floats instead. Cached
 * objects are read back through composer.P in a fixed order on every call, and each composer.a0 or
 * composer.e0 is matched by a later composer.p on every path.
 */
package app.ui.effects;

import D0.S_2;

import G0.r0_2;

import K.N_2;
import K.T0_2;

import O.Q1;
import O.R0_2;
import O.X1;
import O.Y1_2;

import R.W0_2;
import R.Y_2;
import R.n0_2;

import app.callbacks.BoundCallback;

import app.model.Entry;

import app.prompter.CommandSettingsDestination;
import app.prompter.ComposableContent;
import app.prompter.ConnectDestination;
import app.prompter.ConsentDestination;
import app.prompter.DeletePromptContent;
import app.prompter.Destination;
import app.prompter.EditorDestination;
import app.prompter.FeedbackHelpers;
import app.prompter.FeedbackTicket;
import app.prompter.HomeDestination;
import app.prompter.MarkupHelpDestination;
import app.prompter.MenuActionHandler;
import app.prompter.ScriptListAction;
import app.prompter.PrompterColors;
import app.prompter.PrompterName;
import app.prompter.PrompterScreens;
import app.prompter.PrompterViewModel;
import app.prompter.RemoteDestination;
import app.prompter.RepositoryAction;
import app.prompter.SettingsChangeHandler;
import app.prompter.SettingsDestination;
import app.prompter.SettingsScreen;
import app.prompter.SupportDestination;
import app.prompter.VersionHistoryDestination;
import app.prompter.VoiceCommandsDestination;
import app.prompter.VoiceFollowUi;

import app.remote.RemoteScreens;
import app.remote.ZalvalixController;

import app.script.ui.ConsentScreens;
import app.script.ui.ConsentText;
import app.script.ui.ConsentTextContent;

import app.scripts.MainActivityTask;
import app.scripts.ScriptRepository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import l.s0_2;

import xml.A4_2;

import p.a1_2;

import s.W_2;
import s.f0_2;
import s.g0_2;
import s.k0_2;
import s.t0_2;

import z.P_2;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

// Composable lambdas of the prompter screens; the variant selects which one runs.
public final class ScreenContent implements V3.e_2 {
    /**
     * Picks the branch of g. Each constructor stores it unchanged, so one instance always runs the
     * same branch.
     */
    public final int variant;
    /**
     * Its type depends on the variant: a Y_2 state for variants 0, 1, 3 and 6, the
     * ConsentText-related back action in 7, an O.S_2 color set in 4, and a scroll object in 9.
     */
    public final Object state;
    /**
     * The main subject of the branch, such as the PrompterViewModel in 2 and 3, the FeedbackTicket
     * in 4, the Entry in 5 or the ConsentText in 7 and 8.
     */
    public final Object target;
    /**
     * Usually the handler or content the branch passes on; variant 6 instead keeps the code-entry
     * state here.
     */
    public final Object callback;

    /**
     * Always builds variant 6, storing the address state in state, the port state in target and
     * the code state in callback, the same slots case 6 reads them from.
     */
    public ScreenContent(Y_2 addressState, Y_2 portState, Y_2 codeState) {
        variant = 6;
        state = addressState;
        target = portState;
        callback = codeState;
    }

    /**
     * Lets the caller choose the variant; callback is declared as G3.e_2 here but is stored as a
     * plain Object like the others.
     */
    public ScreenContent(Object target, Object state, G3.e_2 callback, int mask, int variant) {
        this.variant = variant;
        this.target = target;
        this.state = state;
        this.callback = callback;
    }

    /**
     * Takes the callback as the second argument and the Y_2 state as the third, which is the
     * reverse of the four-argument Object constructor below.
     */
    public ScreenContent(Object target, Object callback, Y_2 state, int variant) {
        this.variant = variant;
        this.target = target;
        this.callback = callback;
        this.state = state;
    }

    /**
     * General form for variants whose three captured values need no particular types; g applies
     * the casts.
     */
    public ScreenContent(Object target, Object state, Object callback, int variant) {
        this.variant = variant;
        this.target = target;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object g(Object first, Object second) {
        // Shared by variants 4, 6, 7 and 8 as the base modifier. empty is what composer.P() is
        // compared with to decide whether a cached object must be built.
        f0.o_2 modifierCompanion = f0.o_2.a;
        R.f_2 empty = R.m_2.a;
        G3.A_2 unit = G3.A_2.a;
        // Any variant number other than 0 to 10 falls to the default branch and is cast for
        // z.o_2.g, so a wrong number fails only when those casts run.
        switch (this.variant) {
            case 0: {
                R.r_2 composer = (R.r_2) first;
                int flags = (Integer) second;
                // The low two flag bits decide whether anything is drawn; when the call returns
                // false the branch only calls composer.V().
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    // Created once: no input change is checked, so the StateUpdater first built
                    // from state stays cached even if a different state object is passed on a
                    // later call.
                    Object remembered = composer.P();
                    if (remembered == empty) {
                        remembered = new StateUpdater((Y_2) state, 0);
                        composer.l0(remembered);
                    }
                    V3.c_2 onChange = (V3.c_2) remembered;
                    // The target modifier is combined with the cached handler before being
                    // materialized below.
                    f0.r_2 modifier = D0.x_2.l((f0.r_2) target, onChange);
                    S_2 measurePolicy = s.m_2.d(f0.c_2.h, true);
                    int hash = Long.hashCode(composer.T);
                    n0_2 locals = composer.l();
                    f0.r_2 materialized = f0.a_2.c(composer, modifier);
                    F0.h_2.a.getClass();
                    F0.f_2 factory = F0.g_2.b;
                    // Node setup sequence shared by several variants: e0, then k(factory) or o0
                    // depending on composer.S_3, then the five setters in a fixed order. The
                    // matching composer.p(true) at the end of the branch closes it.
                    composer.e0();
                    if (composer.S_3) {
                        composer.k(factory);
                    } else {
                        composer.o0();
                    }
                    R.s_2.B(composer, F0.g_2.f, measurePolicy);
                    R.s_2.B(composer, F0.g_2.e, locals);
                    R.s_2.t(composer, hash, F0.g_2.g);
                    R.s_2.x(composer, F0.g_2.h);
                    R.s_2.B(composer, F0.g_2.d, materialized);
                    Integer zero = 0;
                    ((Z.e_2) callback).g(composer, zero);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 1: {
                R.r_2 composer = (R.r_2) first;
                int flags = (Integer) second;
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    ScriptRepository repository = (ScriptRepository) target;
                    // The action is rebuilt when either the repository or the view model reports a
                    // change, or when nothing is cached yet; otherwise the earlier PrompterAction
                    // (kind 0) is reused.
                    boolean repositoryChanged = composer.h(repository);
                    PrompterViewModel viewModel = (PrompterViewModel) callback;
                    boolean invalid = repositoryChanged | composer.h(viewModel);
                    Object remembered = composer.P();
                    if (invalid || remembered == empty) {
                        remembered = new ScriptListAction(viewModel, repository, (Y_2) state, 0);
                        composer.l0(remembered);
                    }
                    // The cached action becomes the click handler and repositoryButtonContent the
                    // button body. The numeric arguments are passed unchanged.
                    R0_2.g((V3.a_2) remembered, null, false, null, null, null, PrompterScreens.repositoryButtonContent,
                            composer, 805306368, 510);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 2: {
                R.r_2 composer = (R.r_2) first;
                int flags = (Integer) second;
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    PrompterViewModel viewModel = (PrompterViewModel) target;
                    // The destination to show is derived from viewModel.backStack on every call,
                    // so a back-stack change selects a different branch below on the next
                    // composition.
                    Destination destination = (Destination) CollectionsKt.last(viewModel.backStack);
                    c1.c_2 density = (c1.c_2) composer.j(r0_2.h);
                    s.z_2 fillMaxSize = k0_2.c;
                    ZalvalixController controller = viewModel.controller;
                    // The N_2 handler ties controller and density together and is rebuilt when
                    // either changes. The layer built from it on the next line is emitted before
                    // any destination content.
                    boolean invalid = composer.h(controller) | composer.f(density);
                    Object remembered = composer.P();
                    if (invalid || remembered == empty) {
                        remembered = new N_2(controller, 12, density);
                        composer.l0(remembered);
                    }
                    s.m_2.a(D0.x_2.m(fillMaxSize, (V3.c_2) remembered), composer, 0);
                    // Destinations are checked in order: consent, prompter name, remote with a
                    // controller, and then the column holding every other screen. The first match
                    // wins.
                    if (destination instanceof ConsentDestination) {
                        composer.a0(1882197725);
                        ScriptRepository repository = (ScriptRepository) callback;
                        boolean repositoryChanged = composer.h(repository);
                        Object rememberedChoice = composer.P();
                        if (repositoryChanged || rememberedChoice == empty) {
                            rememberedChoice = new RepositoryAction(repository, 0);
                            composer.l0(rememberedChoice);
                        }
                        V3.c_2 onChoice = (V3.c_2) rememberedChoice;
                        // Throws NullPointerException when callback is null, before ConsentScreen
                        // is reached.
                        repository.getClass();
                        Z.e_2 defaultContent = ConsentScreens.defaultContent;
                        // MenuActionHandler kinds differ by use in this branch: 0 for consent
                        // dismissal, 1 for closing support and 2 for dismissing the pending
                        // message. Each is rebuilt only when the view model changes.
                        boolean viewModelChanged = composer.h(viewModel);
                        Object rememberedDismiss = composer.P();
                        if (viewModelChanged || rememberedDismiss == empty) {
                            rememberedDismiss = new MenuActionHandler(viewModel, 0);
                            composer.l0(rememberedDismiss);
                        }
                        V3.a_2 onDismiss = (V3.a_2) rememberedDismiss;
                        // ConsentScreen gets the captured ConsentText, the cached repository
                        // action for the user's choice, the default content and the cached dismiss
                        // handler.
                        ConsentScreens.ConsentScreen((ConsentText) state, onChoice, defaultContent, onDismiss, composer, 48);
                        composer.p(false);
                    } else {
                        // Kept in a variable because the column's fallback branch checks it again.
                        boolean isPrompterName = destination instanceof PrompterName;
                        if (isPrompterName) {
                            composer.a0(1882383446);
                            VoiceFollowUi.renderCommandItem(viewModel, ((PrompterName) destination).name, composer, 0);
                            composer.p(false);
                        } else if (destination instanceof RemoteDestination && controller != null) {
                            composer.a0(1882563649);
                            RemoteScreens.RemoteStatusContent(viewModel, controller, composer, 0);
                            composer.p(false);
                        } else {
                            composer.a0(1882662942);
                            WeakHashMap insetsCache = t0_2.w;
                            float topPadding = s.b_2.i(s.q_2.f(composer).f, composer).b();
                            float bottomPadding = s.b_2.i(s.q_2.f(composer).e, composer).a();
                            // The column fills the screen with PrompterColors.backgroundColor. The
                            // two inset-derived floats are passed to s.b_2.u, and s.b_2.y adds the
                            // s0_2 modifier.
                            f0.r_2 columnModifier = s.b_2.y(
                                    s.b_2.u(n.w_2.c(fillMaxSize, PrompterColors.background, m0.y_2.b), 0.0F,
                                            topPadding, 0.0F, bottomPadding, 5),
                                    new s0_2(17));
                            s.u_2 columnPolicy = s.s_2.a(s.h_2.c, composer, 0);
                            int columnHash = Long.hashCode(composer.T);
                            n0_2 columnLocals = composer.l();
                            f0.r_2 columnMaterialized = f0.a_2.c(composer, columnModifier);
                            F0.h_2.a.getClass();
                            F0.f_2 factory = F0.g_2.b;
                            // Two nodes are opened here: the column, then an inner box whose
                            // modifier is the 1.0F W_2. The two composer.p(true) calls after the
                            // destination chain close them in reverse order.
                            composer.e0();
                            if (composer.S_3) {
                                composer.k(factory);
                            } else {
                                composer.o0();
                            }
                            F0.e_2 setMeasurePolicy = F0.g_2.f;
                            R.s_2.B(composer, setMeasurePolicy, columnPolicy);
                            F0.e_2 setLocals = F0.g_2.e;
                            R.s_2.B(composer, setLocals, columnLocals);
                            Integer boxedHash = columnHash;
                            F0.e_2 setHash = F0.g_2.g;
                            R.s_2.t(composer, boxedHash, setHash);
                            F0.d_2 setModifierHint = F0.g_2.h;
                            R.s_2.x(composer, setModifierHint);
                            F0.e_2 setModifier = F0.g_2.d;
                            R.s_2.B(composer, setModifier, columnMaterialized);
                            if (!(1.0F > 0.0)) {
                                t.a_2.a("invalid weight; must be greater than zero");
                            }
                            W_2 weight = new W_2(1.0F, true);
                            S_2 boxPolicy = s.m_2.d(f0.c_2.h, false);
                            int boxHash = Long.hashCode(composer.T);
                            n0_2 boxLocals = composer.l();
                            f0.r_2 boxMaterialized = f0.a_2.c(composer, weight);
                            composer.e0();
                            if (composer.S_3) {
                                composer.k(factory);
                            } else {
                                composer.o0();
                            }
                            R.s_2.B(composer, setMeasurePolicy, boxPolicy);
                            R.s_2.B(composer, setLocals, boxLocals);
                            // Same as the separate hash and modifier-hint setter calls in the
                            // column above, made through one helper.
                            j1.a_2.n(boxHash, composer, setHash, composer, setModifierHint);
                            R.s_2.B(composer, setModifier, boxMaterialized);
                            // Singleton destinations are compared with Intrinsics.areEqual against their
                            // INSTANCE. EditorDestination is matched by type so its scriptId can
                            // be read.
                            if (Intrinsics.areEqual(destination, HomeDestination.INSTANCE)) {
                                composer.a0(-235306275);
                                PrompterScreens.HomeScreen(viewModel, composer, 0);
                                composer.p(false);
                            } else if (destination instanceof EditorDestination) {
                                composer.a0(-235304188);
                                PrompterScreens.ScriptEditor(viewModel, ((EditorDestination) destination).scriptId, composer, 0);
                                composer.p(false);
                            } else if (Intrinsics.areEqual(destination, SettingsDestination.INSTANCE)) {
                                composer.a0(-235301922);
                                SettingsScreen.SettingsContent(viewModel, composer, 0);
                                composer.p(false);
                            } else if (Intrinsics.areEqual(destination, MarkupHelpDestination.INSTANCE)) {
                                composer.a0(-235299776);
                                PrompterScreens.MarkupHelp(viewModel, composer, 0);
                                composer.p(false);
                            } else if (Intrinsics.areEqual(destination, VersionHistoryDestination.INSTANCE)) {
                                composer.a0(-235297436);
                                PrompterScreens.VersionHistorySection(viewModel, composer, 0);
                                composer.p(false);
                            } else if (Intrinsics.areEqual(destination, SupportDestination.INSTANCE)) {
                                composer.a0(-235295058);
                                // Both handlers depend only on the view model, so the same change
                                // check guards each of them.
                                boolean settingsChanged = composer.h(viewModel);
                                Object rememberedChange = composer.P();
                                if (settingsChanged || rememberedChange == empty) {
                                    rememberedChange = new SettingsChangeHandler(viewModel, 0);
                                    composer.l0(rememberedChange);
                                }
                                V3.c_2 onSettingChange = (V3.c_2) rememberedChange;
                                boolean closeChanged = composer.h(viewModel);
                                Object rememberedClose = composer.P();
                                if (closeChanged || rememberedClose == empty) {
                                    rememberedClose = new MenuActionHandler(viewModel, 1);
                                    composer.l0(rememberedClose);
                                }
                                V3.a_2 onClose = (V3.a_2) rememberedClose;
                                // The support screen gets viewModel.recentStore rather than the
                                // view model itself, plus the two cached handlers.
                                PrompterScreens.SupportScreen(viewModel.recentStore, onSettingChange, onClose, composer, 48);
                                composer.p(false);
                            } else if (Intrinsics.areEqual(destination, VoiceCommandsDestination.INSTANCE)) {
                                composer.a0(-235289473);
                                PrompterScreens.VoiceCommandsHelp(viewModel, composer, 0);
                                composer.p(false);
                            } else if (Intrinsics.areEqual(destination, CommandSettingsDestination.INSTANCE)) {
                                composer.a0(-235287197);
                                PrompterScreens.CommandSettingsSection(viewModel, composer, 0);
                                composer.p(false);
                            } else if (Intrinsics.areEqual(destination, ConnectDestination.INSTANCE)) {
                                composer.a0(1296105081);
                                // With no controller, only the inner group is opened and closed,
                                // and nothing is drawn. Both paths close two groups at the
                                // following p(false) calls.
                                if (controller == null) {
                                    composer.a0(1296105080);
                                } else {
                                    composer.a0(1296105081);
                                    RemoteScreens.ConnectContent(viewModel, controller, composer, 0);
                                }
                                composer.p(false);
                                composer.p(false);
                            } else {
                                // Only destinations already handled earlier, or a
                                // RemoteDestination whose controller was null, may reach this
                                // point. Any other type closes its group and then throws G3.f_2,
                                // so new destination types must be added to the chain above.
                                if (!isPrompterName && !Intrinsics.areEqual(destination, RemoteDestination.INSTANCE)
                                        && !Intrinsics.areEqual(destination, ConsentDestination.INSTANCE)) {
                                    composer.a0(-235307126);
                                    composer.p(false);
                                    throw new G3.f_2();
                                }
                                composer.a0(-235281139);
                                composer.p(false);
                            }
                            // Closes the box and then the column opened above. The final p(false)
                            // ends the group opened for the column path.
                            composer.p(true);
                            composer.p(true);
                            composer.p(false);
                        }
                    }
                    // Drawn after whichever destination branch ran, so these notes and the message
                    // dialog below are layered on top of every screen.
                    PrompterScreens.LastSeenVersionNotes(viewModel, composer, 0);
                    // A non-null message shows a dialog built from the cached dismiss handler, a
                    // ComposableContent title and a DeletePromptContent body carrying the message.
                    // Null opens and closes an empty group so the group structure stays the same.
                    String message = (String) viewModel.message.getValue();
                    if (message == null) {
                        composer.a0(1883946279);
                        composer.p(false);
                    } else {
                        composer.a0(1883946280);
                        long dialogColor = PrompterColors.surfaceRaised;
                        boolean dismissChanged = composer.h(viewModel);
                        Object rememberedMessageDismiss = composer.P();
                        if (dismissChanged || rememberedMessageDismiss == empty) {
                            rememberedMessageDismiss = new MenuActionHandler(viewModel, 2);
                            composer.l0(rememberedMessageDismiss);
                        }
                        // PrompterColors.dialogColor is passed as the container color. The numeric
                        // arguments are passed unchanged.
                        R0_2.a((V3.a_2) rememberedMessageDismiss,
                                Z.j_2.c(547697855, new ComposableContent(viewModel), composer), null, null, null,
                                Z.j_2.c(-1588650790, new DeletePromptContent(message, 0, (byte) 0), composer), null,
                                dialogColor, 0L, 0L, 0L, 0.0F, null, composer, 102236208, 16060);
                        composer.p(false);
                    }
                } else {
                    composer.V();
                }
                return unit;
            }
            case 3: {
                R.r_2 composer = (R.r_2) first;
                int flags = (Integer) second;
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    PrompterViewModel viewModel = (PrompterViewModel) target;
                    boolean viewModelChanged = composer.h(viewModel);
                    String scriptName = (String) callback;
                    // The string is checked with composer.f and the view model with composer.h.
                    // Either change rebuilds the kind-1 PrompterAction that captures the script
                    // name and state.
                    boolean invalid = viewModelChanged | composer.f(scriptName);
                    Object remembered = composer.P();
                    if (invalid || remembered == empty) {
                        remembered = new ScriptListAction(viewModel, scriptName, (Y_2) state, 1);
                        composer.l0(remembered);
                    }
                    // Same button layout as variant 1, with scriptButtonContent as the body.
                    R0_2.g((V3.a_2) remembered, null, false, null, null, null, PrompterScreens.scriptButtonContent,
                            composer, 805306368, 510);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 4: {
                R.r_2 composer = (R.r_2) first;
                int flags = (Integer) second;
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    // The ticket card is a padded column; all its children are emitted before
                    // composer.p(true) closes it.
                    f0.r_2 padded = s.b_2.q(modifierCompanion, 12);
                    s.u_2 columnPolicy = s.s_2.a(s.h_2.g(6), composer, 6);
                    int hash = Long.hashCode(composer.T);
                    n0_2 locals = composer.l();
                    f0.r_2 materialized = f0.a_2.c(composer, padded);
                    F0.h_2.a.getClass();
                    F0.f_2 factory = F0.g_2.b;
                    composer.e0();
                    if (composer.S_3) {
                        composer.k(factory);
                    } else {
                        composer.o0();
                    }
                    R.s_2.B(composer, F0.g_2.f, columnPolicy);
                    R.s_2.B(composer, F0.g_2.e, locals);
                    R.s_2.t(composer, hash, F0.g_2.g);
                    R.s_2.x(composer, F0.g_2.h);
                    R.s_2.B(composer, F0.g_2.d, materialized);
                    FeedbackTicket ticket = (FeedbackTicket) target;
                    String title = ticket.title;
                    boolean titleBlank = StringsKt.isBlank(title);
                    String subject = ticket.subject;
                    // The subject is shown as the heading when StringsKt.isBlank reports the title;
                    // otherwise the title is used.
                    String heading = titleBlank ? subject : title;
                    O.S_2 colors = (O.S_2) state;
                    long headingSize = A4_2.b(16);
                    U0.k_2 headingWeight = U0.k_2.l;
                    Q1.b(heading, null, colors.q, headingSize, headingWeight, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 1597440, 0, 262058);
                    Set knownTypes = FeedbackHelpers.ClosedStatuses;
                    String typeLabel = FeedbackHelpers.kindLabel(ticket.type);
                    // Compiled on every call. matches() requires the whole string to fit, and the
                    // trailing .* allows a time part after the date, so a value that does not
                    // begin with four, two and two digits separated by dashes gives no date.
                    Pattern pattern = Pattern.compile("([0-9]{4})-([0-9]{2})-([0-9]{2}).*");
                    Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                    String sentAt = ticket.sentAt;
                    Intrinsics.checkNotNullParameter(sentAt, "input");
                    Matcher matcher = pattern.matcher(sentAt);
                    Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
                    F0.m_2 match;
                    if (!matcher.matches()) {
                        match = null;
                    } else {
                        match = new F0.m_2(matcher, sentAt);
                    }
                    String sentDate;
                    String monthName;
                    // Group 2 minus one indexes FeedbackHelpers.monthNames: month "03" gives index
                    // 2. If H3.m_2.z yields null for that index, or nothing matched, sentDate
                    // stays null.
                    if (match != null && (monthName = (String) H3.m_2.z(
                            Integer.parseInt((String) ((H3.B_2) match.h()).get(2)) - 1,
                            FeedbackHelpers.MonthNames)) != null) {
                        // parseInt drops leading zeros, so day group "05" prints as 5, while the
                        // year group is appended as matched. The result reads as month name, day,
                        // a comma and the year.
                        sentDate = monthName + " " + Integer.parseInt((String) ((H3.B_2) match.h()).get(3)) + ", "
                                + ((H3.B_2) match.h()).get(1);
                    } else {
                        sentDate = null;
                    }
                    String sentLabel;
                    if (sentDate != null) {
                        // The label exists only when a date was produced; a null label becomes ""
                        // below and is filtered out.
                        sentLabel = "Sent ".concat(sentDate);
                    } else {
                        sentLabel = null;
                    }
                    // Subject, type label and sent label are joined with a middle dot after empty
                    // strings are dropped. An empty subject with no date leaves only the type
                    // label, with no separators.
                    Iterable parts = H3.n_2.j(new String[]{subject, typeLabel, sentLabel == null ? "" : sentLabel});
                    ArrayList nonEmptyParts = new ArrayList<>();
                    for (Object part : parts) {
                        if (((String) part).length() > 0) {
                            nonEmptyParts.add(part);
                        }
                    }
                    String details = CollectionsKt.joinToString(nonEmptyParts, " \u00b7 ", "", "", -1, "...", null);
                    long detailsSize = A4_2.b(13);
                    Q1.b(details, null, colors.s, detailsSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            24576, 0, 262122);
                    String status = "Status: " + ticket.status;
                    long statusSize = A4_2.b(14);
                    Q1.b(status, null, colors.q, statusSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            24576, 0, 262122);
                    // The open button appears only when the ticket has a link. Both paths open a
                    // group, which composer.p(false) closes after the branch, before the column's
                    // p(true).
                    if (ticket.link.length() > 0) {
                        composer.a0(-2000679191);
                        V3.c_2 onOpen = (V3.c_2) callback;
                        boolean invalid = composer.f(onOpen) | composer.f(ticket);
                        Object remembered = composer.P();
                        if (invalid || remembered == empty) {
                            // Binds the open handler to this ticket as BoundCallback kind 15. It
                            // is rebuilt when either the handler or the ticket changes.
                            remembered = new BoundCallback(onOpen, 15, ticket);
                            composer.l0(remembered);
                        }
                        R0_2.f((V3.a_2) remembered, null, false, null, null, null, null,
                                PrompterScreens.ticketButtonContent, composer, 805306368, 510);
                    } else {
                        composer.a0(-1891438778);
                    }
                    composer.p(false);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 5: {
                // The incoming flags are only unboxed, which throws on null. EntryRow always gets
                // the fixed value from R.s_2.D(1) instead.
                R.r_2 composer = (R.r_2) first;
                ((Integer) second).getClass();
                int changedFlags = R.s_2.D(1);
                f0.o_2 modifier = (f0.o_2) state;
                V3.a_2 onClick = (V3.a_2) callback;
                PrompterScreens.EntryRow((Entry) target, modifier, onClick, composer, changedFlags);
                return unit;
            }
            case 6: {
                R.r_2 composer = (R.r_2) first;
                int flags = (Integer) second;
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    s.u_2 columnPolicy = s.s_2.a(s.h_2.c, composer, 0);
                    int hash = Long.hashCode(composer.T);
                    n0_2 locals = composer.l();
                    f0.r_2 materialized = f0.a_2.c(composer, modifierCompanion);
                    F0.h_2.a.getClass();
                    F0.f_2 factory = F0.g_2.b;
                    composer.e0();
                    if (composer.S_3) {
                        composer.k(factory);
                    } else {
                        composer.o0();
                    }
                    R.s_2.B(composer, F0.g_2.f, columnPolicy);
                    R.s_2.B(composer, F0.g_2.e, locals);
                    R.s_2.t(composer, hash, F0.g_2.g);
                    R.s_2.x(composer, F0.g_2.h);
                    R.s_2.B(composer, F0.g_2.d, materialized);
                    // Address, port and code fields are emitted in this order inside one column.
                    // Each reads its current value from its state and writes back through a cached
                    // StateUpdater (kinds 6, 7 and 8).
                    Y_2 addressState = (Y_2) state;
                    String address = (String) addressState.getValue();
                    P_2 addressKeyboard = new P_2(5, 123);
                    // Built once and never checked for changes, like the two updaters below, so
                    // each keeps the state object it first captured.
                    Object onAddressChange = composer.P();
                    if (onAddressChange == empty) {
                        onAddressChange = new StateUpdater(addressState, 6);
                        composer.l0(onAddressChange);
                    }
                    PrompterScreens.LabeledField("Address", address, null, addressKeyboard, (V3.c_2) onAddressChange,
                            composer, 27654, 4);
                    Y_2 portState = (Y_2) target;
                    String port = (String) portState.getValue();
                    // Port and code share the same P_2 arguments; the address field uses different
                    // ones.
                    P_2 portKeyboard = new P_2(3, 123);
                    Object onPortChange = composer.P();
                    if (onPortChange == empty) {
                        onPortChange = new StateUpdater(portState, 7);
                        composer.l0(onPortChange);
                    }
                    // Only the port and code fields pass helper text; the address passes null.
                    PrompterScreens.LabeledField("Port", port, "Leave it empty for 8766.", portKeyboard,
                            (V3.c_2) onPortChange, composer, 27654, 0);
                    Y_2 codeState = (Y_2) callback;
                    String code = (String) codeState.getValue();
                    P_2 codeKeyboard = new P_2(3, 123);
                    Object onCodeChange = composer.P();
                    if (onCodeChange == empty) {
                        onCodeChange = new StateUpdater(codeState, 8);
                        composer.l0(onCodeChange);
                    }
                    PrompterScreens.LabeledField("Code", code, "With the right code the computer needs no Allow.",
                            codeKeyboard, (V3.c_2) onCodeChange, composer, 28038, 0);
                    // Closes the column opened for the three fields.
                    composer.p(true);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 7: {
                R.r_2 composer = (R.r_2) first;
                int flags = (Integer) second;
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    // Top bar row: a back button with ConsentTextContent kind 4, a spacer weighted
                    // by the 1.0F W_2, then the result button, all vertically aligned by f0.c_2.r.
                    f0.i_2 verticalAlignment = f0.c_2.r;
                    g0_2 rowPolicy = f0_2.a(s.h_2.a, verticalAlignment, composer, 48);
                    int hash = Long.hashCode(composer.T);
                    n0_2 locals = composer.l();
                    f0.r_2 materialized = f0.a_2.c(composer, modifierCompanion);
                    F0.h_2.a.getClass();
                    F0.f_2 factory = F0.g_2.b;
                    composer.e0();
                    if (composer.S_3) {
                        composer.k(factory);
                    } else {
                        composer.o0();
                    }
                    R.s_2.B(composer, F0.g_2.f, rowPolicy);
                    R.s_2.B(composer, F0.g_2.e, locals);
                    R.s_2.t(composer, hash, F0.g_2.g);
                    R.s_2.x(composer, F0.g_2.h);
                    R.s_2.B(composer, F0.g_2.d, materialized);
                    ConsentText consentText;
                    Z.e_2 backContent = Z.j_2.c(-2127266612,
                            new ConsentTextContent(consentText = (ConsentText) target, 4), composer);
                    V3.a_2 onBack = (V3.a_2) state;
                    R0_2.g(onBack, null, false, null, null, null, backContent, composer, 805306368, 510);
                    if (!(1.0F > 0.0)) {
                        t.a_2.a("invalid weight; must be greater than zero");
                    }
                    s.m_2.a(new W_2(1.0F, true), composer, 0);
                    V3.c_2 onResult = (V3.c_2) callback;
                    // Binds the result handler to this consent text as BoundCallback kind 20. It
                    // is rebuilt when either changes.
                    boolean invalid = composer.f(onResult) | composer.h(consentText);
                    Object remembered = composer.P();
                    if (invalid || remembered == empty) {
                        remembered = new BoundCallback(onResult, 20, consentText);
                        composer.l0(remembered);
                    }
                    R0_2.g((V3.a_2) remembered, null, false, null, null, null,
                            Z.j_2.c(1104146549, new ConsentTextContent(consentText, 5), composer), composer, 805306368,
                            510);
                    composer.p(true);
                    // One group spans the whole paragraph list. Each paragraph then opens one
                    // inner group and closes it with composer.p(false) on its chosen path.
                    composer.a0(-217036025);
                    String body = consentText.body;
                    // The delimiter is the blank-line separator, a non-empty string, so the
                    // paragraph list comes from StringsKt.split(body, delimiter).
                    String[] delimiters = {"\n\n"};
                    String delimiter = delimiters[0];
                    List paragraphs;
                    if (delimiter.length() == 0) {
                        List delimiterList = H3.k_2.c(delimiters);
                        S3.g_2 rangeSequence = new S3.g_2(body, new DelimiterSearch(21, delimiterList));
                        H3.x_2 ranges = new H3.x_2(1, rangeSequence);
                        ArrayList pieces = new ArrayList<>(H3.n_2.d(ranges, 10));
                        paragraphs = pieces;
                        Iterator rangeIterator = ranges.iterator();
                        while (true) {
                            W0_2 cursor = (W0_2) rangeIterator;
                            if (!cursor.hasNext()) {
                                break;
                            }
                            b4.b_2 range = (b4.d_2) cursor.next();
                            Intrinsics.checkNotNullParameter(range, "range");
                            int end = range.i + 1;
                            pieces.add(body.subSequence(range.h, end).toString());
                        }
                    } else {
                        paragraphs = StringsKt.split(body, new String[]{delimiter}, false, 0);
                    }
                    Iterator paragraphIterator = paragraphs.iterator();
                    int index = 0;
                    while (paragraphIterator.hasNext()) {
                        Object item = paragraphIterator.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            H3.n_2.o();
                            throw null;
                        }
                        String paragraph = (String) item;
                        // The first paragraph and short numbered ones ("1. ...") are shown as headings.
                        int isHeading;
                        if (index != 0) {
                            // A non-first paragraph is a heading when it starts with one or two
                            // digits, a dot, a space and a non-space, and is shorter than 80
                            // characters. "2. Data use" qualifies, while "123. Data" and "2.Data"
                            // do not.
                            Pattern pattern = Pattern.compile("^\\d{1,2}\\. \\S");
                            Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                            Intrinsics.checkNotNullParameter(paragraph, "input");
                            if (!pattern.matcher(paragraph).find() || paragraph.length() >= 80) {
                                isHeading = 0;
                            } else {
                                isHeading = 1;
                            }
                        } else {
                            isHeading = 1;
                        }
                        Intrinsics.checkNotNullParameter(paragraph, "<this>");
                        // Collects every item e4.d_2 yields for the paragraph. It yields none
                        // gives the shared EmptyList.INSTANCE, exactly one gives a single-item
                        // list, and more gives an ArrayList.
                        e4.d_2 lineIterator = new e4.d_2(paragraph);
                        boolean hasLines = lineIterator.hasNext();
                        List bulletLines = EmptyList.INSTANCE;
                        List lines;
                        if (!hasLines) {
                            lines = bulletLines;
                        } else {
                            Object firstLine = lineIterator.next();
                            if (!lineIterator.hasNext()) {
                                lines = H3.n_2.i(firstLine);
                            } else {
                                ArrayList collected = new ArrayList<>();
                                collected.add(firstLine);
                                while (lineIterator.hasNext()) {
                                    collected.add(lineIterator.next());
                                }
                                lines = collected;
                            }
                        }
                        // Labeled blocks choose the rendering. A non-empty line list in which some
                        // line is rejected by StringsKt.startsWith with the "- " prefix goes to the
                        // heading or plain-text branch. Everything else, including an empty line
                        // list, falls through to the bullet list.
                        rendered: {
                            allBullets: {
                                if (!lines.isEmpty()) {
                                    Iterator lineCheck = lines.iterator();
                                    do {
                                        if (!lineCheck.hasNext()) {
                                            break allBullets;
                                        }
                                    } while (StringsKt.startsWith((String) lineCheck.next(), "- ", false));
                                    // This is reached only when at least one line failed the
                                    // prefix test, so a numbered heading mixed with bullet lines
                                    // is still shown as a heading.
                                    if (isHeading != 0) {
                                        composer.a0(512769970);
                                        Q0.S_2 headingStyle;
                                        // The first paragraph uses style f from the X1 read
                                        // through Y1_2.a; later headings use style h.
                                        if (index == 0) {
                                            composer.a0(512771508);
                                            headingStyle = ((X1) composer.j(Y1_2.a)).f;
                                            composer.p(false);
                                        } else {
                                            composer.a0(512772914);
                                            headingStyle = ((X1) composer.j(Y1_2.a)).h;
                                            composer.p(false);
                                        }
                                        ConsentScreens.Heading(paragraph, headingStyle, composer, 0, 0);
                                        composer.p(false);
                                        break rendered;
                                    }
                                    // Plain paragraphs use style k from the same X1 and pass no
                                    // color or size of their own.
                                    composer.a0(512773790);
                                    Q1.b(paragraph, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                            ((X1) composer.j(Y1_2.a)).k, composer, 0, 0, 131070);
                                    composer.p(false);
                                    break rendered;
                                }
                            }
                            // Bullet path. The paragraph is iterated again rather than reusing
                            // lines, and bulletLines keeps EmptyList.INSTANCE when nothing is
                            // yielded, so an empty paragraph gives BulletList an empty list.
                            composer.a0(512767418);
                            Intrinsics.checkNotNullParameter(paragraph, "<this>");
                            e4.d_2 bulletIterator = new e4.d_2(paragraph);
                            if (bulletIterator.hasNext()) {
                                Object firstBullet = bulletIterator.next();
                                if (!bulletIterator.hasNext()) {
                                    bulletLines = H3.n_2.i(firstBullet);
                                } else {
                                    ArrayList collectedBullets = new ArrayList<>();
                                    bulletLines = collectedBullets;
                                    collectedBullets.add(firstBullet);
                                    while (bulletIterator.hasNext()) {
                                        collectedBullets.add(bulletIterator.next());
                                    }
                                }
                            }
                            ArrayList bulletItems = new ArrayList<>(H3.n_2.d(bulletLines, 10));
                            Iterator bulletLineIterator = bulletLines.iterator();
                            while (bulletLineIterator.hasNext()) {
                                // Each line is passed through StringsKt.removePrefix with the "- "
                                // marker before it becomes a bullet item.
                                bulletItems.add(StringsKt.removePrefix((String) bulletLineIterator.next(), "- "));
                            }
                            ConsentScreens.BulletList(bulletItems, composer, 0);
                            composer.p(false);
                        }
                        index = nextIndex;
                    }
                    // Closes the group opened before the paragraphs, then the back action is
                    // offered again at the bottom with ConsentTextContent kind 6.
                    composer.p(false);
                    R0_2.g(onBack, null, false, null, null, null,
                            Z.j_2.c(1425356272, new ConsentTextContent(consentText, 6), composer), composer, 805306368,
                            510);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 8: {
                R.r_2 composer = (R.r_2) first;
                int flags = (Integer) second;
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    ConsentText consentText = (ConsentText) target;
                    // Texts come from consentText.text with the keys "declined_title" and
                    // "declined_body"; the body uses style j from the X1 read through Y1_2.a.
                    ConsentScreens.Heading(consentText.text("declined_title", "Zalvalix"), null, composer, 0, 2);
                    Q1.b(consentText.text("declined_body", "Zalvalix"), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, ((X1) composer.j(Y1_2.a)).j, composer, 0, 0, 131070);
                    // The StateAction of kind 24 on the captured state is built once, with no
                    // change check.
                    Object remembered = composer.P();
                    if (remembered == empty) {
                        remembered = new StateAction((Y_2) state, 24);
                        composer.l0(remembered);
                    }
                    // Two full-width buttons stacked in order: the cached state action drawn by
                    // R0_2.b, then the MainActivityTask used directly as the click action of an
                    // R0_2.f button.
                    R0_2.b((V3.a_2) remembered, k0_2.d(modifierCompanion, 1.0F), false, null, null, null, null, null,
                            Z.j_2.c(1274624995, new ConsentTextContent(consentText, 7), composer), composer, 805306422,
                            508);
                    MainActivityTask task = (MainActivityTask) callback;
                    composer.a0(-178588692);
                    R0_2.f(task, k0_2.d(modifierCompanion, 1.0F), false, null, null, null, null,
                            Z.j_2.c(1336534400, new ConsentTextContent(consentText, 8), composer), composer, 805306416,
                            508);
                    composer.p(false);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 9: {
                // The second float is only unboxed, which throws on null. The value is compared
                // with the running total kept in previous.h.
                float value = (Float) first;
                ((Float) second).getClass();
                W3.r_2 previous = (W3.r_2) target;
                // Only the change since the last stored total is processed. With previous.h at 10
                // and value 25, delta is 15.
                float delta = value - previous.h;
                p.d1_2 scrollLogic = (p.d1_2) state;
                // The delta goes through scrollLogic's d and h before innerLogic.c is applied with
                // innerLogic.k and the constant 1. The outcome goes back through g and d to give a
                // float.
                long offset = scrollLogic.h(scrollLogic.d(delta));
                p.d1_2 innerLogic = ((a1_2) callback).a;
                float consumed = scrollLogic.d(scrollLogic.g(innerLogic.c(innerLogic.k, offset, 1)));
                // Only the consumed amount is added. If 6 of the 15 is consumed, previous.h
                // becomes 16, and a repeat call with 25 gives a delta of 9.
                previous.h += consumed;
                return unit;
            }
            case 10: {
                R.r_2 composer = (R.r_2) first;
                ((Integer) second).getClass();
                // The incoming flags are ignored apart from unboxing; s.b_2.a receives target as
                // the modifier, state as the f0.j_2 and callback as the content.
                int changedFlags = R.s_2.D(3073);
                Z.e_2 content = (Z.e_2) callback;
                s.b_2.a((f0.r_2) target, (f0.j_2) state, content, composer, changedFlags);
                return unit;
            }
            // Receives every variant number not listed above. The three captured objects are cast
            // to a modifier, a T0_2 and content, and passed with the fixed flags from
            // R.s_2.D(385).
            default: {
                R.r_2 composer = (R.r_2) first;
                ((Integer) second).getClass();
                int changedFlags = R.s_2.D(385);
                T0_2 textState = (T0_2) state;
                Z.e_2 content = (Z.e_2) callback;
                z.o_2.g((f0.r_2) target, textState, content, composer, changedFlags);
                return unit;
            }
        }
    }
}
