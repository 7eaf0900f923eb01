/*
 * Bundles fifteen unrelated one-argument callbacks behind the single h method of V3.c_2, with kind
 * choosing the body and first, second and third holding whatever that body captured. The bodies
 * cover context menus and text field menus, pointer and key handling for a text field, selection
 * and composition highlighting, undo and redo, scroll animation, modifier application, lazy list
 * registration, and a per-frame scroll step that moves a script position, fires marker commands
 * and tracks idle time. Each constructor fixes kind together with the meaning of the three
 * captures. The branch then recovers them by casting. A kind paired with captures of the wrong
 * types therefore fails only when h runs, as a ClassCastException.
 */
package app.ui.effects;

import B4.P_2;

import D0.f0_2;

import K.I0;
import K.K0_2;
import K.T0_2;
import K.W0_2;
import K.Y0_2;
import K.t0_2;

import N2.i0_2;

import O.J0_2;

import P2.G_2;
import P2.M0_2;
import P2.O0_2;
import P2.O_2;
import P2.Q0_2;
import P2.k0_2;
import P2.s0_2;
import P2.w1_2;
import P2.z1_2;

import Q0.I_2;
import Q0.M;
import Q0.N_2;

import Q2.Q_2;

import R.H_2;
import R.Y_2;
import R.d0_2;

import android.app.RemoteAction;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.textclassifier.TextClassification;

import h4.S_2;

import i.K_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CancellationException;

import m0.L;

import xml.Z4_2;

import p.G1_2;
import p.a1_2;
import p.d1_2;

import s.b0_2;

import z.J_2;
import z.X_2;
import z.p0_2;
import z.q0_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared single-argument lambda; {@code kind} selects which body runs.
 */
public final class BranchingLambda implements V3.c_2 {

    /**
     * Chooses the branch of h. Kinds 0 to 13 have their own cases, and any other value falls to
     * the key-command branch, so an unplanned kind is not rejected but handled as a key command.
     */
    public final int kind;
    /**
     * Captured values whose meaning depends on kind; they are recovered by casts in h and the
     * private helpers. None is null-checked here, so each branch assumes the constructor received
     * the objects it expects.
     */
    public final Object first;
    /**
     * Declared before second, but every constructor fills the fields in its own argument order, so
     * declaration order says nothing about a field's role.
     */
    public final Object third;
    public final Object second;

    /**
     * Builds the kind 9 scroll callback. first holds the scrolling logic, second the job that is
     * cancelled when a step is not fully consumed, and third the scroll scope whose state receives
     * the offset.
     */
    public BranchingLambda(p.j_2 scrolling, G1_2 extra, S_2 job, a1_2 scrollScope) {
        this.kind = 9;
        this.first = scrolling;
        this.second = job;
        this.third = scrollScope;
    }

    /**
     * Builds the kind 3 text field menu callback. The context goes in second because that branch
     * reads resources from it, and the coroutine scope in third launches each menu action when it
     * is clicked.
     */
    public BranchingLambda(T0_2 state, h4.t_2 scope, Context context) {
        this.kind = 3;
        this.first = state;
        this.third = scope;
        this.second = context;
    }

    /**
     * General form used for every other kind. Arguments land in first, second and third in order,
     * so callers must match the casts of the branch that kind selects.
     */
    public BranchingLambda(Object obj, Object obj2, Object obj3, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Builds the kind 10 modifier callback: the state goes in first, and the lists applied before
     * and after go in second and third.
     */
    public BranchingLambda(Y_2 state, ArrayList before, List after, boolean flag) {
        this.kind = 10;
        this.first = state;
        this.second = before;
        this.third = after;
    }

    /**
     * Kind 7 body, run as a disposable effect. It points host.o at the session and calls s(true)
     * on the controller's field a. It pushes the session's current value, if any, into session.n
     * before calling session.p(), then installs two Q2.E_2 callbacks, one on the static G_2.P and
     * one on controller.k. The returned Q_2 with tag 0 carries host, session and controller so the
     * disposal side can reach all three. Because G_2.P is static, a second install replaces the
     * callback of the first.
     */
    private final Object installEffect(Object object) {
        Intrinsics.checkNotNullParameter((H_2) object, "$this$DisposableEffect");
        Q2.x_2 host = (Q2.x_2) this.first;
        Q2.t_2 session = (Q2.t_2) this.second;
        host.o = session;
        P2.q_2 controller = (P2.q_2) this.third;
        controller.a.s(true);
        O2.p_2 current = session.b.a();
        // A null current value is skipped, so session.n keeps its contents when session.b has
        // nothing to hand over.
        if (current != null) {
            session.n.k(current);
        }
        // session.p() comes after the push above, so it always runs with session.n already
        // updated.
        session.p();
        // Tags 0 and 1 select two behaviours of the same Q2.E_2 class; both capture the session
        // and the host.
        G_2.P = new Q2.E_2(session, host, 0);
        controller.k = new Q2.E_2(session, host, 1);
        return new Q_2(host, session, controller, 0);
    }

    /**
     * Kind 8 body. It rejects a key already present in holder.i_3 with an IllegalArgumentException
     * naming the key. Otherwise it drops the key from holder.h and maps it to the entry in
     * holder.i_3. The returned Q_2 with tag 1 carries holder, key and entry for disposal. Example:
     * registering key "a" twice without disposing the first throws "Key a was used multiple times
     * " and leaves the first mapping in place.
     */
    private final Object registerKey(Object object) {
        H_2 scope = (H_2) object;
        c0.e_2 holder = (c0.e_2) this.first;
        K_2 registry = holder.i_3;
        Object key = this.second;
        if (registry.b(key)) {
            StringBuilder sb = new StringBuilder("Key ");
            sb.append(key);
            sb.append(" was used multiple times ");
            throw new IllegalArgumentException(sb.toString());
        }
        // Removal from holder.h happens only after the duplicate check, so a rejected key leaves
        // both maps untouched.
        holder.h.remove(key);
        K_2 registry2 = holder.i_3;
        c0.i_2 entry = (c0.i_2) this.third;
        registry2.m(key, entry);
        return new Q_2(holder, key, entry, 1);
    }

    /**
     * Kind 9 body, called with the distance of one animation frame. The delta is signed by
     * logic.x, turned into an offset by logic.w, and dispatched through the scroll state held in
     * third. The consumed amount is converted back to a float and unsigned with the same
     * direction. If less was consumed than requested, the job in second is cancelled so the
     * animation stops. The unit value is always returned.
     */
    private final Object animateScrollBy(Object object) {
        float delta = (Float) object;
        p.j_2 logic = (p.j_2) this.first;
        float direction;
        if (logic.x) {
            direction = 1.0F;
        } else {
            direction = -1.0F;
        }
        // Example: delta 12 with logic.x false gives scaled -12. If the state consumes all of it,
        // consumed comes back as -12 * -1 = 12, and no cancel follows.
        float scaled = direction * delta;
        d1_2 scrollLogic = logic.w;
        long offset = scrollLogic.e(scrollLogic.h(scaled));
        d1_2 scrollState = ((a1_2) this.third).a;
        float consumed = scrollLogic.g(scrollLogic.e(scrollState.c(scrollState.k, offset, 1))) * direction;
        // The values are compared as magnitudes, so the sign convention does not matter. Consuming
        // 7 of a requested 12 gives 7 < 12, which cancels the job.
        if (Math.abs(consumed) < Math.abs(delta)) {
            StringBuilder sb = new StringBuilder("Scroll animation cancelled because scroll was not consumed (");
            sb.append(consumed);
            sb.append(" < ");
            sb.append(delta);
            sb.append(')');
            S_2 job = (S_2) this.second;
            CancellationException cancellationException = new CancellationException(sb.toString());
            // initCause(null) fixes the cause as absent before the exception is handed to the job.
            // Throwable allows initCause only once, so no cause can be attached later.
            cancellationException.initCause(null);
            job.a(cancellationException);
        }
        return G3.A_2.a;
    }

    /**
     * Kind 10 body. It raises node.h, applies every u.l_2 from the before list and then from the
     * after list to the node, and lowers node.h again. The order matters: every entry of the
     * before list reaches the node ahead of any entry of the after list.
     */
    private final Object applyModifiers(Object object) {
        f0_2 node = (f0_2) object;
        ArrayList before = (ArrayList) this.second;
        Object after = this.third;
        node.h = true;
        // Both loops read their size once, so entries appended to a list during the pass are not
        // visited.
        int size = before.size();
        for (int index = 0; index < size; index++) {
            ((u.l_2) before.get(index)).b(node);
        }
        int size2 = ((Collection) after).size();
        for (int index = 0; index < size2; index++) {
            ((u.l_2) ((List) after).get(index)).b(node);
        }
        node.h = false;
        ((Y_2) this.first).getValue();
        return G3.A_2.a;
    }

    /**
     * Kind 11 body, fed each new text field value. The full value always goes into the state in
     * second, while the state in third remembers only the text. The callback in first receives the
     * new string only when the text differs from that remembered one, so a change to only the
     * selection or composition never reaches it. Example: with remembered text "ab", a new value
     * "ab" with a moved cursor updates second and calls nothing, while new text "abc" calls
     * first.h("abc").
     */
    private final Object syncTextState(Object object) {
        V0.v_2 value = (V0.v_2) object;
        ((Y_2) this.second).setValue(value);
        Y_2 lastText = (Y_2) this.third;
        // The comparison is computed before lastText is overwritten on the next lines, which is
        // what keeps it against the previous text.
        boolean unchanged = Intrinsics.areEqual((String) lastText.getValue(), value.a.i_3);
        Q0.g_2 text = value.a;
        lastText.setValue(text.i_3);
        if (!unchanged) {
            String string = text.i_3;
            ((V3.c_2) this.first).h(string);
        }
        return G3.A_2.a;
    }

    /**
     * Kind 12 body, drawing a text field's highlight and text. Nothing is drawn until state.d()
     * returns a layout. One highlight is chosen by priority: the selection from state.A when it is
     * not collapsed, else the composition range from state.B, else the selection of the value in
     * second. Each range end is mapped through the offset mapping in third, and an empty mapped
     * range draws nothing. The paragraph is then painted, clipped to the layout bounds when
     * needed.
     */
    private final Object drawSelection(Object object) {
        o0.d_2 drawScope = (o0.d_2) object;
        z.Q_2 state = (z.Q_2) this.first;
        p0_2 layoutResult = state.d();
        if (layoutResult != null) {
            m0.q_2 canvas = drawScope.X().f();
            long selection = ((Q0.Q_2) state.A.getValue()).a;
            long composition = ((Q0.Q_2) state.B.getValue()).a;
            long highlightColor = state.z_3;
            boolean collapsed = Q0.Q_2.c(selection);
            N_2 textLayout = layoutResult.a;
            m0.g_2 paint = state.y;
            V0.p_2 offsetMapping = (V0.p_2) this.third;
            M layoutInput = textLayout.a;
            // The selection highlight wins over the composition tint, so the tint appears only
            // while the selection is collapsed.
            if (!collapsed) {
                paint.e(highlightColor);
                int start = offsetMapping.b(Q0.Q_2.f(selection));
                int end = offsetMapping.b(Q0.Q_2.e(selection));
                // Mapped offsets can coincide even when the original range is not empty, and then
                // no path is requested from the layout.
                if (start != end) {
                    canvas.c(textLayout.i(start, end), paint);
                }
            } else if (!Q0.Q_2.c(composition)) {
                long textColor = layoutInput.b.b();
                m0.s_2 color = new m0.s_2(textColor);
                // This value is treated as no colour, so baseColor falls back to m0.s_2.b.
                if (textColor == 16L) {
                    color = null;
                }
                long baseColor;
                if (color != null) {
                    baseColor = color.a;
                } else {
                    baseColor = m0.s_2.b;
                }
                // composition underline area drawn at 20% of the text colour's alpha
                paint.e(m0.s_2.b(baseColor, m0.s_2.d(baseColor) * 0.2F));
                int start = offsetMapping.b(Q0.Q_2.f(composition));
                int end = offsetMapping.b(Q0.Q_2.e(composition));
                if (start != end) {
                    canvas.c(textLayout.i(start, end), paint);
                }
            } else {
                // This third source is read only when both state ranges are collapsed; if it is
                // collapsed as well, no highlight is drawn.
                V0.v_2 value = (V0.v_2) this.second;
                if (!Q0.Q_2.c(value.b)) {
                    paint.e(highlightColor);
                    long valueSelection = value.b;
                    int start = offsetMapping.b(Q0.Q_2.f(valueSelection));
                    int end = offsetMapping.b(Q0.Q_2.e(valueSelection));
                    if (start != end) {
                        canvas.c(textLayout.i(start, end), paint);
                    }
                }
            }
            // Clipping applies when the layout's d() is true and the input's f field is not 3.
            // Otherwise the paragraph may paint beyond the layout size.
            boolean clip = textLayout.d() && layoutInput.f != 3;
            if (clip) {
                long layoutSize = textLayout.c;
                // textLayout.c packs two ints, with the width in the high half and the height in
                // the low half. Each is widened to float, its bits are repacked in the same
                // layout, and Z4_2.a builds bounds from origin 0 and that size.
                long width = Float.floatToRawIntBits((int) (layoutSize >> 32));
                l0.b_2 bounds = Z4_2.a(0L, Float.floatToRawIntBits((int) (layoutSize & 0xffffffffL)) & 0xffffffffL | width << 32);
                // canvas.g() is paired with canvas.b() in the finally below, so the clip set here
                // is dropped after painting even if painting throws.
                canvas.g();
                m0.q_2.o(canvas, bounds);
            }
            I_2 style = layoutInput.b.a;
            b1.l_2 decorationValue = style.m;
            b1.o_2 brushStyle = style.a;
            // Missing style parts fall back to defaults: b1.l_2.b for the decoration, L.d for the
            // shadow and o0.g_2.a for the draw style.
            b1.l_2 decoration = decorationValue == null ? b1.l_2.b : decorationValue;
            L shadowValue = style.n;
            L shadow = shadowValue == null ? L.d : shadowValue;
            o0.e_2 drawStyleValue = style.p;
            o0.e_2 drawStyle = drawStyleValue == null ? o0.g_2.a : drawStyleValue;
            try {
                m0.o_2 brush = brushStyle.c();
                b1.n_2 unspecified = b1.n_2.a;
                Q0.p_2 paragraph = textLayout.b;
                // With a brush, the paragraph is painted using that brush and the style's alpha,
                // or 1 when the style is b1.n_2.a. Without a brush it is painted in the style's
                // colour, or in m0.s_2.b for b1.n_2.a.
                if (brush != null) {
                    paragraph.j(canvas, brush, brushStyle != unspecified ? brushStyle.a() : 1.0F, shadow, decoration, drawStyle);
                } else {
                    paragraph.i(canvas, brushStyle != unspecified ? brushStyle.b() : m0.s_2.b, shadow, decoration, drawStyle);
                }
            } finally {
                if (clip) {
                    canvas.b();
                }
            }
        }
        return G3.A_2.a;
    }

    /**
     * Kind 13 body, applying a batch of edit commands. first.l turns the list into a new value.
     * That value goes to the session, when one exists, and then always to second.h. The session is
     * read before l is called.
     */
    private final Object submitList(Object object) {
        List list = (List) object;
        // third is a W3.u_2 whose field i holds the session or null; a null session skips only the
        // session update.
        V0.B_2 session = (V0.B_2) ((W3.u_2) this.third).i;
        V0.v_2 value = ((V2.B_2) this.first).l(list);
        if (session != null) {
            session.a(null, value);
        }
        ((z.s_2) this.second).h(value);
        return G3.A_2.a;
    }

    /**
     * Dispatches on kind. The captures are read into locals once, unit is the value every branch
     * returns, and restored is used only by the undo and redo key commands. Kinds 7 to 13 delegate
     * to the private helpers, and the others run inline.
     */
    @Override
    public final Object h(Object object) {
        V0.v_2 restored = null;
        G3.A_2 unit = G3.A_2.a;
        Object secondArg = this.second;
        Object thirdArg = this.third;
        Object firstArg = this.first;
        switch (this.kind) {
            case 0:
                {
                    // builds the text context menu entries
                    o.d_2 menuScope = (o.d_2) object;
                    // Kind 0 walks the menu items in list order, so the menu shows them in that
                    // order; items of any other type are skipped.
                    Object items = ((C.c_2) firstArg).a;
                    int size = ((Collection) items).size();
                    for (int index = 0; index < size; index++) {
                        C.b_2 item = (C.b_2) ((List) items).get(index);
                        if (item instanceof C.d_2) {
                            C.d_2 menuItem = (C.d_2) item;
                            u_2 label = new u_2(0, menuItem);
                            Z.e_2 icon;
                            // An icon id of zero gives the entry no icon. Any other value builds
                            // an icon composable around the same item.
                            if (menuItem.c == 0) {
                                icon = null;
                            } else {
                                v_2 iconContent = new v_2(0, menuItem);
                                icon = new Z.e_2(-1930700965, true, iconContent);
                            }
                            o.d_2.b(menuScope, label, icon, new B4.v_2(menuItem, 4, (C.g_2) thirdArg), 6);
                        } else if (item instanceof C.h_2) {
                            // Text classification entries are built only on API 28 and later, and
                            // only when second holds a context; otherwise they are dropped without
                            // any entry.
                            if (Build.VERSION.SDK_INT >= 28) {
                                C.h_2 classificationItem = (C.h_2) item;
                                Context context = (Context) secondArg;
                                if (context != null) {
                                    int actionIndex = classificationItem.c;
                                    TextClassification classification = classificationItem.b;
                                    // A negative index selects the classification's own entry with
                                    // its own icon. A non-negative index selects that RemoteAction
                                    // from getActions(), and List.get throws if the index is past
                                    // the end.
                                    if (actionIndex < 0) {
                                        u_2 label = new u_2(1, classification);
                                        Drawable drawable = classification.getIcon();
                                        Z.e_2 icon;
                                        if (drawable != null) {
                                            v_2 iconContent = new v_2(1, drawable);
                                            icon = new Z.e_2(-1123224187, true, iconContent);
                                        } else {
                                            icon = null;
                                        }
                                        o.d_2.b(menuScope, label, icon, new B4.v_2(context, 5, classification), 6);
                                    } else {
                                        RemoteAction action = (RemoteAction) classification.getActions().get(actionIndex);
                                        // The action at index 0 always shows its icon; the others
                                        // show one only when shouldShowIcon() is true.
                                        boolean primary = actionIndex == 0;
                                        u_2 label = new u_2(2, action);
                                        Z.e_2 icon;
                                        if (!primary && !action.shouldShowIcon()) {
                                            icon = null;
                                        } else {
                                            v_2 iconContent = new v_2(2, action);
                                            icon = new Z.e_2(-1261173016, true, iconContent);
                                        }
                                        o.d_2.b(menuScope, label, icon, new P_2(3, action), 6);
                                    }
                                }
                            }
                        } else if (item instanceof C.f_2) {
                            // Separators add the shared o.b_2.b composable straight to menuScope.a
                            // rather than going through o.d_2.b.
                            Z.e_2 divider = o.b_2.b;
                            menuScope.a.add(divider);
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    // Kind 1 runs K.p_2.n over the whole text, from 0 to its length, with the
                    // builder in second and the value in third. Empty text gives the range 0 to 0.
                    K.B_2 textLayout = (K.B_2) object;
                    int length = textLayout.f.a.a.i_3.length();
                    i.D_2 builder = (i.D_2) secondArg;
                    ((K.p_2) firstArg).getClass();
                    K.p_2.n(builder, (K.E_2) thirdArg, textLayout, 0, length);
                    return unit;
                }
            case 2:
                {
                    // Kind 2 tests a pointer change against the handle. On a hit, the change is
                    // consumed through change.a() and the flag in third is set. A miss leaves both
                    // untouched, so this branch never resets the flag to false.
                    z0.u_2 change = (z0.u_2) object;
                    long position = change.c;
                    K.F_2 handle = (K.F_2) secondArg;
                    if (((K.o_2) firstArg).a(position, handle)) {
                        change.a();
                        ((W3.q_2) thirdArg).h = true;
                    }
                    return unit;
                }
            case 3:
                {
                    // fills the text field menu: cut, copy, paste, select all, autofill
                    B.a_2 builder = (B.a_2) object;
                    // Kind 3 calls builder.a() before and after the entries. Each entry is added
                    // only when its condition holds, in the fixed order cut, copy, paste, select
                    // all, autofill.
                    builder.a();
                    X_2 cutAutofill = X_2.Autofill;
                    T0_2 state = (T0_2) firstArg;
                    // Cut needs a non-collapsed selection, state.j() and a non-null state.g. Copy
                    // below drops the state.j() test, so a field where j() is false can still
                    // copy.
                    boolean canCut = !Q0.Q_2.c(state.n().b) && state.j() && state.g != null;
                    // K0_2 tags 1, 2 and 3 carry the cut, copy and paste work, and each one is
                    // launched through the scope in third when its entry is clicked.
                    K0_2 cutAction = new K0_2(state, null, 1);
                    h4.t_2 scope = (h4.t_2) thirdArg;
                    B4.v_2 cutLauncher = new B4.v_2(scope, cutAction);
                    Context context = (Context) secondArg;
                    Resources resources = context.getResources();
                    K.N_2 cutClick = new K.N_2(cutLauncher, 4, null);
                    i.G_2 items = builder.a;
                    if (canCut) {
                        Object cutKey = C.e_2.a;
                        String label = resources.getString(android.R.string.cut);
                        items.a(new C.d_2(cutKey, label, android.R.attr.actionModeCutDrawable, cutClick));
                    }
                    X_2 copyAutofill = X_2.Autofill;
                    boolean canCopy = !Q0.Q_2.c(state.n().b) && state.g != null;
                    K0_2 copyAction = new K0_2(state, null, 2);
                    B4.v_2 copyLauncher = new B4.v_2(scope, copyAction);
                    Resources resources1 = context.getResources();
                    K.N_2 copyClick = new K.N_2(copyLauncher, 4, null);
                    if (canCopy) {
                        Object copyKey = C.e_2.b;
                        String label = resources1.getString(android.R.string.copy);
                        items.a(new C.d_2(copyKey, label, android.R.attr.actionModeCopyDrawable, copyClick));
                    }
                    X_2 pasteAutofill = X_2.Autofill;
                    // Paste needs state.j(), a true value in state.w and a non-null state.g; the
                    // selection does not matter.
                    boolean canPaste = state.j() && ((Boolean) state.w.getValue()).booleanValue() && state.g != null;
                    K0_2 pasteAction = new K0_2(state, null, 3);
                    B4.v_2 pasteLauncher = new B4.v_2(scope, pasteAction);
                    Resources resources2 = context.getResources();
                    K.N_2 pasteClick = new K.N_2(pasteLauncher, 4, null);
                    if (canPaste) {
                        Object pasteKey = C.e_2.c;
                        String label = resources2.getString(android.R.string.paste);
                        items.a(new C.d_2(pasteKey, label, android.R.attr.actionModePasteDrawable, pasteClick));
                    }
                    X_2 selectAllAutofill = X_2.Autofill;
                    // Select all is offered while the value Q0.Q_2.d gives for the selection
                    // differs from the text length.
                    boolean canSelectAll = Q0.Q_2.d(state.n().b) != state.n().a.i_3.length();
                    W0_2 selectAllClose = new W0_2(state, 0);
                    W0_2 selectAllAction = new W0_2(state, 1);
                    Resources resources3 = context.getResources();
                    // Only select all passes a second W0_2, with tag 0, as the third argument of
                    // K.N_2; the other entries pass null.
                    K.N_2 selectAllClick = new K.N_2(selectAllAction, 4, selectAllClose);
                    if (canSelectAll) {
                        Object selectAllKey = C.e_2.d;
                        String label = resources3.getString(android.R.string.selectAll);
                        items.a(new C.d_2(selectAllKey, label, android.R.attr.actionModeSelectAllDrawable, selectAllClick));
                    }
                    X_2 autofill = X_2.Autofill;
                    // Autofill is offered only when j() holds and the selection is collapsed. Its
                    // key, label resource and icon come from the X_2.Autofill constant rather than
                    // from the android resources used above.
                    boolean canAutofill = state.j() && Q0.Q_2.c(state.n().b);
                    W0_2 autofillAction = new W0_2(state, 2);
                    Resources resources4 = context.getResources();
                    K.N_2 autofillClick = new K.N_2(autofillAction, 4, null);
                    if (canAutofill) {
                        Object autofillKey = autofill.h;
                        String label = resources4.getString(autofill.i);
                        items.a(new C.d_2(autofillKey, label, autofill.j, autofillClick));
                    }
                    builder.a();
                    return unit;
                }
            case 4:
                {
                    // draws the content clipped around the indicator gap
                    F0.M contentScope = (F0.M) object;
                    // Kind 4: the high 32 bits of the indicator size hold the width as float bits
                    // and the low 32 bits hold the height. A zero or negative width draws the
                    // content unclipped. Otherwise, a rectangle around the indicator, widened by
                    // the gap on both sides, is clipped and the content is drawn inside it.
                    long indicatorSize = ((l0.d_2) ((P.r_2) firstArg).get()).a;
                    float indicatorWidth = Float.intBitsToFloat((int) (indicatorSize >> 32));
                    if (indicatorWidth > 0.0F) {
                        float gap = contentScope.I(J0_2.a);
                        c1.m_2 layoutDirection = contentScope.getLayoutDirection();
                        b0_2 padding = (b0_2) secondArg;
                        float startPadding = contentScope.I(padding.a(layoutDirection));
                        float endPadding = contentScope.I(padding.b(contentScope.getLayoutDirection()));
                        int roundedWidth = Y3.a_2.c(indicatorWidth);
                        o0.b_2 drawContext = contentScope.h;
                        // The available width is the container width less both paddings, rounded
                        // by Y3.a_2.c. The alignment in third places the indicator within it, and
                        // the start padding is added back.
                        int availableWidth = Y3.a_2.c(Float.intBitsToFloat((int) (drawContext.d() >> 32)) - startPadding - endPadding);
                        c1.m_2 layoutDirection1 = contentScope.getLayoutDirection();
                        float left = ((f0.d_2) thirdArg).a(roundedWidth, availableWidth, layoutDirection1) + startPadding;
                        float two = 2;
                        float halfWidth = indicatorWidth / two;
                        float center = left + halfWidth;
                        // Example: width 40, left 16 and gap 4 give center 36 and a clip from 12
                        // to 60. Ends below 0 or past the container width are clamped to them.
                        float clipLeftRaw = center - halfWidth - gap;
                        float clipLeft = clipLeftRaw < 0.0F ? 0.0F : clipLeftRaw;
                        float clipRightRaw = center + halfWidth + gap;
                        float containerWidth = Float.intBitsToFloat((int) (drawContext.d() >> 32));
                        float clipRight = clipRightRaw > containerWidth ? containerWidth : clipRightRaw;
                        float indicatorHeight = Float.intBitsToFloat((int) (indicatorSize & 0xffffffffL));
                        // Vertically, the rectangle is centred on 0, running from minus half the
                        // height to plus half the height.
                        float clipTop = -indicatorHeight / two;
                        float clipBottom = indicatorHeight / two;
                        F0.m_2 canvasContext = drawContext.i;
                        // The size recorded here is written back in finally, so the clip never
                        // outlives this draw, even if contentScope.a() throws.
                        long previousSize = canvasContext.k();
                        canvasContext.f().g();
                        try {
                            ((F0.m_2) ((A0.f_2) canvasContext.i_3).i).f().s(clipLeft, clipTop, clipRight, clipBottom, 0);
                            contentScope.a();
                        } finally {
                            j1.a_2.p(canvasContext, previousSize);
                        }
                    } else {
                        contentScope.a();
                    }
                    return unit;
                }
            case 5:
                {
                    u.f_2 listScope = (u.f_2) object;
                    Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
                    P2.q_2 controller = (P2.q_2) firstArg;
                    d0.p_2 entries = controller.d;
                    // Kind 5 adds one interval to the lazy list covering every entry of
                    // controller.d. Keys, content types and item content are all built over the
                    // same entries, and the item content also receives the two states in second
                    // and third.
                    i0_2 keyFactory = new i0_2(18);
                    int size = entries.size();
                    s0_2 keys = new s0_2(keyFactory, 0, entries);
                    t0_2 contentTypes = new t0_2(1, entries);
                    P2.t0_2 itemContent = new P2.t0_2(entries, controller, (Y_2) secondArg, (Y_2) thirdArg);
                    Z.e_2 composable = new Z.e_2(802480018, true, itemContent);
                    F0.m_2 interval = new F0.m_2(keys, contentTypes, composable, 26);
                    D4.p_2 intervals = listScope.a;
                    intervals.getClass();
                    // A negative size is reported through r.b_2.a, and a size of zero adds
                    // nothing.
                    if (size < 0) {
                        r.b_2.a("size should be >=0");
                    }
                    if (size != 0) {
                        // The interval starts where the previous total ended, and then the total
                        // grows. Example: a total of 3 and 5 entries give an interval starting at
                        // 3 and a new total of 8.
                        v.i_2 entry = new v.i_2(intervals.i_3, size, interval);
                        intervals.i_3 += size;
                        ((T.e_2) intervals.j).b(entry);
                    }
                    return unit;
                }
            case 6:
                {
                    // per-frame scroll step; accumulates idle time while nothing moves
                    long frameTime = (Long) object;
                    // Kind 6 is called once per frame with a time in nanoseconds. The first frame,
                    // marked by a negative stored time, gives delta 0. Later frames give seconds:
                    // frames 16,666,667 ns apart give about 0.0167.
                    W3.t_2 lastFrame = (W3.t_2) firstArg;
                    long previous = lastFrame.h;
                    float delta;
                    if (previous < 0L) {
                        delta = 0.0F;
                    } else {
                        delta = (frameTime - previous) / 1E09F;
                    }
                    lastFrame.h = frameTime;
                    M0_2 viewModel = (M0_2) secondArg;
                    O0_2 script = viewModel.d;
                    W3.r_2 idleTime = (W3.r_2) thirdArg;
                    float idle;
                    // With no script, nothing moves and the idle time simply grows by delta.
                    if (script != null) {
                        P2.q_2 controller = viewModel.a;
                        z1_2 settings = controller.c().b;
                        float speed = viewModel.o(script);
                        Q0_2 mode = settings.k;
                        float voiceSmoothing = controller.c().d.c;
                        w1_2 scroller = viewModel.c;
                        Intrinsics.checkNotNullParameter(mode, "mode");
                        O_2 endAction = settings.j;
                        Intrinsics.checkNotNullParameter(endAction, "endAction");
                        // A zero or negative delta skips the motion step. The elapsed-time update,
                        // viewModel.D() and the idle tracking below still run.
                        if (!(delta <= 0.0F)) {
                            // Capping the step at 0.1 s keeps a long stall from moving the
                            // position in one leap. A 0.5 s gap moves only as far as 0.1 s would,
                            // though the elapsed time still gets the full delta.
                            float step = Math.min(delta, 0.1F);
                            float startPosition = scroller.a;
                            float countdown = scroller.e;
                            // A positive countdown is decreased by the step. When it reaches zero
                            // or below, it is pinned to 0 and scroller.b is set. Example: 3.0 at
                            // 0.0167 per frame runs out after about 180 frames.
                            if (countdown > 0.0F && (scroller.e = countdown - step) <= 0.0F) {
                                scroller.e = 0.0F;
                                scroller.b = true;
                            }
                            Number jumpTarget = scroller.h;
                            ArrayList markers = script.i;
                            // A pending jump target overrides every mode. The position eases
                            // toward it by the fraction 1 - exp(-step / 0.12), which is about 0.13
                            // of the remaining distance for a 0.0167 s step.
                            if (jumpTarget != null) {
                                float target = jumpTarget.floatValue();
                                float factor = (float) 1 - (float) Math.exp(-step / 0.12F);
                                float current = scroller.a;
                                // Within 0.5 of the target, the position snaps to it and both
                                // scroller.h and scroller.i are cleared.
                                if (Math.abs(target - (scroller.a = (target - current) * factor + current)) < 0.5F) {
                                    scroller.a = target;
                                    scroller.h = null;
                                    scroller.i = null;
                                    int size = markers.size();
                                    float speedFactor = 1.0F;
                                    int index = 0;
                                    // Replays speed commands up to the target to find the factor
                                    // in force there. The loop stops at the first marker past the
                                    // target, so it relies on markers being in ascending position
                                    // order. With no speed marker, the factor is 1.
                                    while (index < size) {
                                        Object element = markers.get(index);
                                        index++;
                                        k0_2 marker = (k0_2) element;
                                        if (marker.a > target) {
                                            break;
                                        }
                                        O2.o_2 command = marker.b;
                                        O2.d_2 speedType = O2.d_2.Speed;
                                        if (command.e == speedType) {
                                            // Values are divided by 100, so 150 becomes a factor
                                            // of 1.5.
                                            speedFactor = (float) (command.f / 100.0);
                                        }
                                    }
                                    scroller.g = speedFactor;
                                }
                                // Velocity is zeroed in the jump, voice and slides branches, so a
                                // later switch back never resumes with an old speed.
                                scroller.d = 0.0F;
                            } else if (mode == Q0_2.Voice) {
                                Number voiceTarget = scroller.j;
                                if (voiceTarget != null) {
                                    float target = voiceTarget.floatValue();
                                    // Voice mode eases toward scroller.j with time constant
                                    // voiceSmoothing / 3, and a smoothing of 0 or less moves
                                    // straight to the target. Example: smoothing 0.3 with a 0.0167
                                    // s step gives a factor of about 0.15.
                                    float factor = voiceSmoothing <= 0.0F ? 1.0F : (float) 1 - (float) Math.exp(-step / (voiceSmoothing / 3));
                                    float current = scroller.a;
                                    // Unlike the jump, voice easing never snaps, so the position
                                    // keeps approaching scroller.j on every frame.
                                    scroller.a = (target - current) * factor + current;
                                }
                                scroller.d = 0.0F;
                            } else if (mode == Q0_2.Slides) {
                                // Slides mode leaves the position unchanged in this step.
                                scroller.d = 0.0F;
                            } else {
                                float targetVelocity;
                                // Default mode: the target velocity is scroller.c times speed
                                // times scroller.g, but only while scroller.b is set and no pause
                                // remains; otherwise it is 0.
                                if (scroller.b && scroller.f <= 0.0F) {
                                    float effectiveSpeed = speed * scroller.g;
                                    targetVelocity = scroller.c * effectiveSpeed;
                                } else {
                                    targetVelocity = 0.0F;
                                }
                                float pause = scroller.f;
                                // A positive pause is counted down by the step and forces a target
                                // velocity of 0 for this frame.
                                if (pause > 0.0F) {
                                    scroller.f = pause - step;
                                    targetVelocity = 0.0F;
                                }
                                float acceleration = settings.d;
                                float blend;
                                // Velocity eases toward its target with time constant settings.d /
                                // 3; a value of 0 or less takes the target at once.
                                if (acceleration <= 0.0F) {
                                    blend = 1.0F;
                                } else {
                                    blend = (float) 1 - (float) Math.exp(-step / (acceleration / 3));
                                }
                                float velocity = scroller.d;
                                // A velocity under 0.01 snaps to 0 only when the target is 0, so
                                // slowing down ends exactly at rest.
                                if (Math.abs(scroller.d = (targetVelocity - velocity) * blend + velocity) < 0.01F && targetVelocity == 0.0F) {
                                    scroller.d = 0.0F;
                                }
                                float position = scroller.a;
                                float currentVelocity = scroller.d;
                                // Moving backward past 0 clamps the position to 0, stops the
                                // velocity and clears scroller.b.
                                if ((scroller.a = step * currentVelocity + position) <= 0.0F && currentVelocity < 0.0F) {
                                    scroller.a = 0.0F;
                                    scroller.d = 0.0F;
                                    scroller.b = false;
                                }
                                // Markers fire only while the position moves forward, and only for
                                // positions in the half-open window (start, end], so consecutive
                                // forward frames never fire the same marker twice. A command with
                                // ordinal 0 is ignored.
                                float endPosition = scroller.a;
                                // run the commands of markers passed during this step
                                if (scroller.d > 0.0F && endPosition > startPosition) {
                                    int size = markers.size();
                                    int index = 0;
                                    while (index < size) {
                                        Object element = markers.get(index);
                                        index++;
                                        k0_2 marker = (k0_2) element;
                                        float markerPosition = marker.a;
                                        if (!(markerPosition <= startPosition) && !(markerPosition > endPosition)) {
                                            O2.o_2 command = marker.b;
                                            int ordinal = command.e.ordinal();
                                            if (ordinal != 0) {
                                                double value = command.f;
                                                if (ordinal != 1) {
                                                    if (ordinal != 2) {
                                                        if (ordinal != 3) {
                                                            if (ordinal != 4) {
                                                                // An ordinal outside 0 to 4 throws G3.f_2.
                                                                throw new G3.f_2();
                                                            }
                                                            // Ordinal 4 reports "mark:" plus command.g to the
                                                            // listener and keeps scanning.
                                                            V3.c_2 listener = scroller.k;
                                                            if (listener != null) {
                                                                listener.h("mark:" + command.g);
                                                            }
                                                        } else {
                                                            // Ordinal 3 sets the speed factor to value / 100,
                                                            // reports "speed" and keeps scanning, so later
                                                            // markers in the same window still run.
                                                            scroller.g = (float) (value / 100.0);
                                                            V3.c_2 listener = scroller.k;
                                                            if (listener != null) {
                                                                listener.h("speed");
                                                            }
                                                        }
                                                        continue;
                                                    }
                                                    // Ordinal 2 clears scroller.b, zeroes the velocity,
                                                    // reports "stop" and ends the scan, so markers later
                                                    // in the window are skipped.
                                                    scroller.b = false;
                                                    scroller.d = 0.0F;
                                                    V3.c_2 listener = scroller.k;
                                                    if (listener != null) {
                                                        listener.h("stop");
                                                    }
                                                    break;
                                                }
                                                // Ordinal 1 starts a pause of value seconds, or
                                                // settings.e when value is NaN. It zeroes the
                                                // velocity, reports "pause" and ends the scan.
                                                scroller.f = Double.isNaN(value) ? settings.e : (float) value;
                                                scroller.d = 0.0F;
                                                V3.c_2 listener = scroller.k;
                                                if (listener != null) {
                                                    listener.h("pause");
                                                }
                                                break;
                                            }
                                        }
                                    }
                                }
                                // End handling runs only while scroller.b is set and scroller.c is
                                // positive. Reaching script.k clamps the position there and stops
                                // the velocity.
                                if (scroller.b && scroller.c > 0) {
                                    float reached = scroller.a;
                                    float length = script.k;
                                    if (reached >= length) {
                                        scroller.a = length;
                                        scroller.d = 0.0F;
                                        int ordinal = endAction.ordinal();
                                        // endAction ordinal 0 clears scroller.b and reports "end".
                                        // Ordinal 1 calls scroller.b(0, script), pauses for 1.0
                                        // and reports "loop". Any other ordinal throws G3.f_2.
                                        if (ordinal != 0) {
                                            if (ordinal != 1) {
                                                throw new G3.f_2();
                                            }
                                            scroller.b(0.0F, script);
                                            scroller.f = 1.0F;
                                            V3.c_2 listener = scroller.k;
                                            if (listener != null) {
                                                listener.h("loop");
                                            }
                                        } else {
                                            scroller.b = false;
                                            V3.c_2 listener = scroller.k;
                                            if (listener != null) {
                                                listener.h("end");
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Elapsed time in viewModel.j grows by the uncapped delta, and only while
                        // scroller.b is set.
                        if (scroller.b) {
                            d0_2 elapsed = viewModel.j;
                            elapsed.h(elapsed.g() + delta);
                        }
                        // viewModel.D() runs on every frame that has a script, whether or not
                        // anything moved.
                        viewModel.D();
                        // Idle time accumulates only when nothing is pending: scroller.b is clear,
                        // no countdown or pause remains, there is no jump target, the velocity is
                        // zero, and any voice target is within 0.5 of the position. Anything else
                        // resets it to 0.
                        if (!scroller.b && !(scroller.e > 0.0F) && !(scroller.f > 0.0F) && scroller.h == null && scroller.d == 0.0F) {
                            Number voiceTarget = scroller.j;
                            if (voiceTarget == null || !(Math.abs(voiceTarget.floatValue() - scroller.a) > 0.5F)) {
                                idle = idleTime.h + delta;
                            } else {
                                idle = 0.0F;
                            }
                        } else {
                            idle = 0.0F;
                        }
                    } else {
                        idle = idleTime.h + delta;
                    }
                    // The stored idle time is replaced each frame, so a single busy frame drops it
                    // back to 0.
                    idleTime.h = idle;
                    return unit;
                }
            case 7:
                return installEffect(object);
            case 8:
                return registerKey(object);
            case 9:
                return animateScrollBy(object);
            case 10:
                return applyModifiers(object);
            case 11:
                return syncTextState(object);
            case 12:
                return drawSelection(object);
            case 13:
                return submitList(object);
            default:
                {
                    // applies a text field key command to the prepared selection
                    I0 selection = (I0) object;
                    // In the key-command branch, first holds the command whose ordinal picks the
                    // case, second the text input, and third the flag that some cases set to
                    // report whether the key was consumed. Movements change only the prepared
                    // selection, and no case falls through into the next.
                    int ordinal = ((J_2) firstArg).ordinal();
                    W3.q_2 consumed = (W3.q_2) thirdArg;
                    z.d0_2 input = (z.d0_2) secondArg;
                    switch (ordinal) {
                        case 0:
                            // Ordinal 0 clears selection.e.a. On non-empty text, it calls i() when
                            // the selection is collapsed and otherwise collapses it to one end,
                            // chosen by selection.f(). Ordinal 1 mirrors this with m() and the
                            // opposite end.
                            selection.e.a = null;
                            // Empty text turns this and every similar movement into a no-op.
                            if (selection.g.i_3.length() > 0) {
                                if (Q0.Q_2.c(selection.f)) {
                                    selection.i();
                                    break;
                                }
                                if (selection.f()) {
                                    int start = Q0.Q_2.f(selection.f);
                                    selection.q(start, start);
                                    break;
                                }
                                int end = Q0.Q_2.e(selection.f);
                                selection.q(end, end);
                            }
                            break;
                        case 1:
                            selection.e.a = null;
                            if (selection.g.i_3.length() > 0) {
                                if (Q0.Q_2.c(selection.f)) {
                                    selection.m();
                                    break;
                                }
                                if (selection.f()) {
                                    int end = Q0.Q_2.e(selection.f);
                                    selection.q(end, end);
                                    break;
                                }
                                int start = Q0.Q_2.f(selection.f);
                                selection.q(start, start);
                            }
                            break;
                        case 2:
                            {
                                // Ordinals 2 and 3 move the cursor to the value from selection.d()
                                // or selection.e(), with selection.f() picking between them in
                                // opposite ways for the two ordinals. A null result leaves the
                                // selection as it is.
                                Y0_2 cache = selection.e;
                                cache.a = null;
                                if (selection.g.i_3.length() > 0) {
                                    if (selection.f()) {
                                        cache.a = null;
                                        if (selection.g.i_3.length() > 0) {
                                            Number number = selection.d();
                                            if (number != null) {
                                                int intValue = number.intValue();
                                                selection.q(intValue, intValue);
                                            }
                                        }
                                        break;
                                    }
                                    cache.a = null;
                                    if (selection.g.i_3.length() > 0) {
                                        Number number = selection.e();
                                        if (number != null) {
                                            int intValue = number.intValue();
                                            selection.q(intValue, intValue);
                                        }
                                    }
                                }
                                break;
                            }
                        case 3:
                            {
                                Y0_2 cache = selection.e;
                                cache.a = null;
                                if (selection.g.i_3.length() > 0) {
                                    if (selection.f()) {
                                        cache.a = null;
                                        if (selection.g.i_3.length() > 0) {
                                            Number number = selection.e();
                                            if (number != null) {
                                                int intValue = number.intValue();
                                                selection.q(intValue, intValue);
                                            }
                                        }
                                        break;
                                    }
                                    cache.a = null;
                                    if (selection.g.i_3.length() > 0) {
                                        Number number = selection.d();
                                        if (number != null) {
                                            int intValue = number.intValue();
                                            selection.q(intValue, intValue);
                                        }
                                    }
                                }
                                break;
                            }
                        case 4:
                            // Ordinals 4 to 7 each call one selection method, with no emptiness
                            // check in this code.
                            selection.j();
                            break;
                        case 5:
                            selection.l();
                            break;
                        case 6:
                            selection.o();
                            break;
                        case 7:
                            selection.n();
                            break;
                        case 8:
                            // Ordinals 8 and 9 pick o() or n() by selection.f(), in opposite ways.
                            selection.e.a = null;
                            if (selection.g.i_3.length() > 0) {
                                if (selection.f()) {
                                    selection.o();
                                    break;
                                }
                                selection.n();
                            }
                            break;
                        case 9:
                            selection.e.a = null;
                            if (selection.g.i_3.length() > 0) {
                                if (selection.f()) {
                                    selection.n();
                                    break;
                                }
                                selection.o();
                            }
                            break;
                        case 10:
                            // Ordinals 10 and 11 move by -1 and 1 through selection.g using the
                            // layout in selection.c. Ordinals 13 and 14 do the same through
                            // selection.h using selection.i. Unlike the horizontal moves, these do
                            // not clear selection.e.a, and a missing layout leaves the selection
                            // unchanged.
                            if (selection.g.i_3.length() > 0) {
                                N_2 layout = selection.c;
                                if (layout != null) {
                                    int offset = selection.g(layout, -1);
                                    selection.q(offset, offset);
                                }
                            }
                            break;
                        case 11:
                            if (selection.g.i_3.length() > 0) {
                                N_2 layout = selection.c;
                                if (layout != null) {
                                    int offset = selection.g(layout, 1);
                                    selection.q(offset, offset);
                                }
                            }
                            break;
                        // Ordinals 12 and 48 do nothing.
                        case 12:
                        case 48:
                            break;
                        case 13:
                            if (selection.g.i_3.length() > 0) {
                                p0_2 layoutResult = selection.i;
                                if (layoutResult != null) {
                                    int offset = selection.h(layoutResult, -1);
                                    selection.q(offset, offset);
                                }
                            }
                            break;
                        case 14:
                            if (selection.g.i_3.length() > 0) {
                                p0_2 layoutResult = selection.i;
                                if (layoutResult != null) {
                                    int offset = selection.h(layoutResult, 1);
                                    selection.q(offset, offset);
                                }
                            }
                            break;
                        // Ordinals 15 and 16 collapse the selection to offset 0 and to the text
                        // length respectively; with text "hello", 16 places the cursor at 5.
                        case 15:
                            selection.e.a = null;
                            if (selection.g.i_3.length() > 0) {
                                selection.q(0, 0);
                            }
                            break;
                        case 16:
                            {
                                selection.e.a = null;
                                Q0.g_2 text = selection.g;
                                if (text.i_3.length() > 0) {
                                    int length = text.i_3.length();
                                    selection.q(length, length);
                                }
                                break;
                            }
                        case 17:
                            {
                                // Ordinals 17 to 19 go straight to input.b and ignore the
                                // selection.
                                input.b.d(false);
                                break;
                            }
                        case 18:
                            input.b.p();
                            break;
                        case 19:
                            input.b.f();
                            break;
                        case 20:
                            {
                                // Ordinals 20 to 25 ask selection.a for a command list built with
                                // l.s0_2 tags 24 to 29. The list is sent through input.a only when
                                // it is not null.
                                List commands = selection.a(new l.s0_2(24));
                                if (commands != null) {
                                    input.a(commands);
                                }
                                break;
                            }
                        case 21:
                            {
                                List commands = selection.a(new l.s0_2(25));
                                if (commands != null) {
                                    input.a(commands);
                                }
                                break;
                            }
                        case 22:
                            {
                                List commands = selection.a(new l.s0_2(26));
                                if (commands != null) {
                                    input.a(commands);
                                }
                                break;
                            }
                        case 23:
                            {
                                List commands = selection.a(new l.s0_2(27));
                                if (commands != null) {
                                    input.a(commands);
                                }
                                break;
                            }
                        case 24:
                            {
                                List commands = selection.a(new l.s0_2(28));
                                if (commands != null) {
                                    input.a(commands);
                                }
                                break;
                            }
                        case 25:
                            {
                                List commands = selection.a(new l.s0_2(29));
                                if (commands != null) {
                                    input.a(commands);
                                }
                                break;
                            }
                        case 26:
                            {
                                // Ordinal 26 selects from 0 to the text length, so "hello" gives
                                // the range 0 to 5.
                                selection.e.a = null;
                                Q0.g_2 text = selection.g;
                                if (text.i_3.length() > 0) {
                                    selection.q(0, text.i_3.length());
                                }
                                break;
                            }
                        case 27:
                            // Ordinals 27 to 42 repeat a movement from above and then call
                            // selection.p(). Ordinals 27 and 28 call i() and m() without the
                            // collapsed test of 0 and 1. Ordinals 29 to 34 match 10, 11, 13, 14,
                            // 15 and 16, 35 and 36 match 3 and 2, and 37 to 42 match 4 to 9.
                            selection.i();
                            selection.p();
                            break;
                        case 28:
                            selection.m();
                            selection.p();
                            break;
                        case 29:
                            if (selection.g.i_3.length() > 0) {
                                N_2 layout = selection.c;
                                if (layout != null) {
                                    int offset = selection.g(layout, -1);
                                    selection.q(offset, offset);
                                }
                            }
                            // selection.p() runs even when the text is empty or the layout is
                            // missing, although the move itself was skipped.
                            selection.p();
                            break;
                        case 30:
                            if (selection.g.i_3.length() > 0) {
                                N_2 layout = selection.c;
                                if (layout != null) {
                                    int offset = selection.g(layout, 1);
                                    selection.q(offset, offset);
                                }
                            }
                            selection.p();
                            break;
                        case 31:
                            if (selection.g.i_3.length() > 0) {
                                p0_2 layoutResult = selection.i;
                                if (layoutResult != null) {
                                    int offset = selection.h(layoutResult, -1);
                                    selection.q(offset, offset);
                                }
                            }
                            selection.p();
                            break;
                        case 32:
                            if (selection.g.i_3.length() > 0) {
                                p0_2 layoutResult = selection.i;
                                if (layoutResult != null) {
                                    int offset = selection.h(layoutResult, 1);
                                    selection.q(offset, offset);
                                }
                            }
                            selection.p();
                            break;
                        case 33:
                            selection.e.a = null;
                            if (selection.g.i_3.length() > 0) {
                                selection.q(0, 0);
                            }
                            selection.p();
                            break;
                        case 34:
                            {
                                selection.e.a = null;
                                Q0.g_2 text = selection.g;
                                if (text.i_3.length() > 0) {
                                    int length = text.i_3.length();
                                    selection.q(length, length);
                                }
                                selection.p();
                                break;
                            }
                        case 35:
                            {
                                Y0_2 cache = selection.e;
                                cache.a = null;
                                if (selection.g.i_3.length() > 0) {
                                    if (selection.f()) {
                                        cache.a = null;
                                        if (selection.g.i_3.length() > 0) {
                                            Number number = selection.e();
                                            if (number != null) {
                                                int intValue = number.intValue();
                                                selection.q(intValue, intValue);
                                            }
                                        }
                                    } else {
                                        cache.a = null;
                                        if (selection.g.i_3.length() > 0) {
                                            Number number = selection.d();
                                            if (number != null) {
                                                int intValue = number.intValue();
                                                selection.q(intValue, intValue);
                                            }
                                        }
                                    }
                                }
                                selection.p();
                                break;
                            }
                        case 36:
                            {
                                Y0_2 cache = selection.e;
                                cache.a = null;
                                if (selection.g.i_3.length() > 0) {
                                    if (selection.f()) {
                                        cache.a = null;
                                        if (selection.g.i_3.length() > 0) {
                                            Number number = selection.d();
                                            if (number != null) {
                                                int intValue = number.intValue();
                                                selection.q(intValue, intValue);
                                            }
                                        }
                                    } else {
                                        cache.a = null;
                                        if (selection.g.i_3.length() > 0) {
                                            Number number = selection.e();
                                            if (number != null) {
                                                int intValue = number.intValue();
                                                selection.q(intValue, intValue);
                                            }
                                        }
                                    }
                                }
                                selection.p();
                                break;
                            }
                        case 37:
                            selection.j();
                            selection.p();
                            break;
                        case 38:
                            selection.l();
                            selection.p();
                            break;
                        case 39:
                            selection.o();
                            selection.p();
                            break;
                        case 40:
                            selection.n();
                            selection.p();
                            break;
                        case 41:
                            selection.e.a = null;
                            if (selection.g.i_3.length() > 0) {
                                if (selection.f()) {
                                    selection.o();
                                } else {
                                    selection.n();
                                }
                            }
                            selection.p();
                            break;
                        case 42:
                            selection.e.a = null;
                            if (selection.g.i_3.length() > 0) {
                                if (selection.f()) {
                                    selection.n();
                                } else {
                                    selection.o();
                                }
                            }
                            selection.p();
                            break;
                        case 43:
                            selection.e.a = null;
                            if (selection.g.i_3.length() > 0) {
                                // Ordinal 43 collapses the selection to the offset held in the low
                                // 32 bits of selection.f.
                                long range = selection.f;
                                int rangeConstant = Q0.Q_2.c;
                                int end = (int) (range & 0xffffffffL);
                                selection.q(end, end);
                            }
                            break;
                        case 44:
                            {
                                // For ordinal 44, when input.e is false, a newline is committed
                                // through input.a. Otherwise consumed is set from
                                // field.i.r.b(input.l), which decides whether the key counts as
                                // handled.
                                if (!input.e) {
                                    input.a(H3.n_2.i(new V0.a_2("\n", 1)));
                                    break;
                                }
                                z.s_2 field = input.a.x;
                                field.getClass();
                                consumed.h = field.i.r.b(input.l);
                                break;
                            }
                        case 45:
                            // Ordinal 45 commits a tab the same way, but when input.e is true the
                            // key is marked as not consumed.
                            if (!input.e) {
                                input.a(H3.n_2.i(new V0.a_2("\t", 1)));
                                break;
                            }
                            consumed.h = false;
                            break;
                        case 46:
                            {
                                // undo
                                q0_2 history = input.h;
                                // Undo first hands the current text, selection and selection.h to
                                // history.a, and only then steps back.
                                if (history != null) {
                                    long range = selection.f;
                                    Q0.g_2 text = selection.g;
                                    history.a(V0.v_2.a(selection.h, text, range, 4));
                                }
                                q0_2 undoHistory = input.h;
                                if (undoHistory != null) {
                                    I.t_2 undoEntry = undoHistory.a;
                                    if (undoEntry != null) {
                                        I.t_2 previousEntry = (I.t_2) undoEntry.i_3;
                                        // The oldest entry is never popped, because stepping back
                                        // needs an entry behind the head. The popped value moves
                                        // onto the redo chain, its text length is taken off
                                        // history.c, and the entry behind it becomes the restored
                                        // value. Example: a head text of 12 characters with c at
                                        // 40 leaves c at 28.
                                        if (previousEntry != null) {
                                            undoHistory.a = previousEntry;
                                            undoHistory.c -= ((V0.v_2) undoEntry.j).a.i_3.length();
                                            V0.v_2 value = (V0.v_2) undoEntry.j;
                                            I.t_2 redoEntry = undoHistory.b;
                                            undoHistory.b = new I.t_2(redoEntry, 27, value);
                                            restored = (V0.v_2) previousEntry.j;
                                        }
                                    }
                                    // input.k.h receives a value only when a step actually
                                    // happened.
                                    if (restored != null) {
                                        input.k.h(restored);
                                    }
                                }
                                break;
                            }
                        case 47:
                            {
                                // redo
                                q0_2 history = input.h;
                                if (history != null) {
                                    // Redo pops the head of the redo chain, pushes its value back
                                    // onto the undo chain, adds its text length to history.c and
                                    // restores it. Example: c at 28 and a redone text of 12
                                    // characters give 40. An empty chain leaves everything as it
                                    // is.
                                    I.t_2 redoEntry = history.b;
                                    if (redoEntry != null) {
                                        history.b = (I.t_2) redoEntry.i_3;
                                        V0.v_2 value = (V0.v_2) redoEntry.j;
                                        I.t_2 undoEntry = history.a;
                                        history.a = new I.t_2(undoEntry, 27, value);
                                        int length = history.c;
                                        history.c = value.a.i_3.length() + length;
                                        restored = (V0.v_2) redoEntry.j;
                                    }
                                    if (restored != null) {
                                        input.k.h(restored);
                                    }
                                }
                                break;
                            }
                        default:
                            // An ordinal above 48 throws G3.f_2.
                            throw new G3.f_2();
                    }
                    return unit;
                }
        }
    }
}
