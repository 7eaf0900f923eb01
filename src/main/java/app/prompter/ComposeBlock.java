/*
 * A three-argument callable whose body is picked by kind. It holds up to four captured values
 * typed only as Object, and each branch casts them to the types it needs. Kind 0 builds a
 * MenuActionHandler and a TextSink for a TopBar row and hands each to R.R0_2.d. Kind 1 gets a
 * label from its first function, checks that it is not blank, and passes it with the item, content
 * and click action to o.b_2.a. Every other kind returns a modifier: j0.g_2.d wrapped around an
 * I.a_2 handler when four conditions hold, otherwise f0.o_2.a. Each built object is remade only
 * when P returns R.m_2.a or an input is reported changed, and is then handed to l0.
 */
package app.prompter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ComposeBlock implements V3.Function3 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Always creates a kind 1 block. The argument order matches that branch's casts: label
     * function first, then scope, content function and click action.
     */
    public ComposeBlock(V3.Function2 function2, o.d_2 scope, V3.Function3 function3, V3.Function0 function0) {
        this.kind = 1;
        this.first = function2;
        this.second = scope;
        this.third = function3;
        this.fourth = function0;
    }

    /**
     * The slots must hold the types the chosen branch casts to, otherwise invoke fails with
     * ClassCastException.
     */
    public ComposeBlock(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                s.h0_2 rowScope = (s.h0_2) receiver;
                R.r_2 composer = (R.r_2) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(rowScope, "$this$TopBar");
                // The second argument is false only when bits 0x11 of changed equal exactly 16.
                // For example, 16 gives false, while 0 or 17 gives true. When S returns false,
                // only V runs and no action is built.
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    PrompterViewModel onIntent = (PrompterViewModel) this.first;
                    boolean intentChanged = composer.h(onIntent);
                    Object menuAction = composer.P();
                    R.f_2 empty = R.m_2.a;
                    // The stored handler is reused unless h reports onIntent changed or P returns
                    // R.m_2.a. In either of those cases a fresh MenuActionHandler with mode 5 is
                    // built and passed to l0.
                    if (intentChanged || menuAction == empty) {
                        menuAction = new MenuActionHandler(onIntent, 5);
                        composer.l0(menuAction);
                    }
                    O.R0_2.d((V3.Function0) menuAction, null, false, null, null, PrompterScreens.cachedLambdaF, composer, 0x180000, 62);
                    R.Y_2 firstState = (R.Y_2) this.second;
                    boolean firstChanged = composer.f(firstState);
                    R.Y_2 secondState = (R.Y_2) this.third;
                    // The non-short-circuit | makes every f and h call run on each pass, even
                    // after an earlier one has already reported a change.
                    boolean anyChanged = firstChanged | composer.f(secondState) | composer.h(onIntent);
                    String text = (String) this.fourth;
                    boolean allChanged = anyChanged | composer.f(text);
                    Object sinkAction = composer.P();
                    if (allChanged || sinkAction == empty) {
                        // The TextSink captures the view model, the text and both states, with
                        // mode 0. It is rebuilt when any of these four is reported changed.
                        TextSink textSink = new TextSink(onIntent, text, firstState, secondState, 0);
                        composer.l0(textSink);
                        sinkAction = textSink;
                    }
                    O.R0_2.d((V3.Function0) sinkAction, null, false, null, null, PrompterScreens.cachedLambdaG, composer, 0x180000, 62);
                } else {
                    composer.V();
                }
                return G3.Unit.INSTANCE;
            }
            case 1: {
                o.c_2 item = (o.c_2) receiver;
                R.r_2 composer = (R.r_2) composerArg;
                int changed = (Integer) changedArg;
                // When bits 6 are clear, they are filled from f(item): 4 if it returns true, else
                // 2. For example, changed = 0 with f true becomes 4, and then (4 & 0x13) != 18
                // holds, so the item is rendered.
                if ((changed & 6) == 0) {
                    changed |= composer.f(item) ? 4 : 2;
                }
                if (composer.S(changed & 1, (changed & 0x13) != 18)) {
                    Integer zero = 0;
                    String label = (String) ((V3.Function2) this.first).invoke(composer, zero);
                    // A blank label is sent to r.b_2.c with this message before rendering is
                    // attempted.
                    if (StringsKt.isBlank(label)) {
                        r.b_2.c("Label must not be blank");
                    }
                    ((o.d_2) this.second).getClass();
                    Z.e_2 itemContent = o.b_2.a;
                    Boolean enabled = Boolean.TRUE;
                    // The item bits are shifted up by 9 and masked with 0x1C00. For example,
                    // changed = 4 gives 2048, and changed = 2 gives 1024.
                    Integer itemChanged = changed << 9 & 0x1C00;
                    V3.Function0 onClick = (V3.Function0) this.fourth;
                    itemContent.c(label, enabled, item, (V3.Function3) this.third, onClick, composer, itemChanged);
                } else {
                    composer.V();
                }
                return G3.Unit.INSTANCE;
            }
            default: {
                f0.r_2 modifier = (f0.r_2) receiver;
                R.r_2 composer = (R.r_2) composerArg;
                ((Integer) changedArg).getClass();
                // This a0 is closed by the final p(false). Each inner a0 in the two branches below
                // gets its own p(false), so both paths leave the calls paired.
                composer.a0(-84507373);
                boolean localFlag = (Boolean) composer.j(G0.r0_2.w);
                boolean flagChanged = composer.g(localFlag);
                Object cachedState = composer.P();
                R.f_2 empty = R.m_2.a;
                // A new I.p_2 is built from the flag read through G0.r0_2.w whenever g reports
                // that flag changed, or when nothing is stored yet.
                if (flagChanged || cachedState == empty) {
                    cachedState = new I.p_2(localFlag);
                    composer.l0(cachedState);
                }
                I.p_2 localState = (I.p_2) cachedState;
                m0.O_2 color = (m0.O_2) this.first;
                // A color whose a field is 16 counts as unspecified here, and such a color always
                // leads to the f0.o_2.a branch.
                int colorSpecified = color.a == 16L ? 0 : 1;
                z.Q_2 controller;
                V0.v_2 fieldValue;
                f0.r_2 result;
                // All four tests must pass in order: the value read through G0.r0_2.t,
                // controller.b(), Q0.Q_2.c on the field's b value, and a specified color.
                // controller and fieldValue are assigned inside the condition, so they are only
                // read in the first branch.
                if ((Boolean) ((G0.F0_2) (G0.b1_2) composer.j(G0.r0_2.t)).a.getValue() && (controller = (z.Q_2) this.second).b()
                        && Q0.Q_2.c((fieldValue = (V0.v_2) this.third).b) && colorSpecified != 0) {
                    composer.a0(-707487962);
                    Q0.Q_2 selection = new Q0.Q_2(fieldValue.b);
                    boolean stateChanged = composer.h(localState);
                    Object effect = composer.P();
                    if (stateChanged || effect == empty) {
                        effect = new z.a0_2(localState, null);
                        composer.l0(effect);
                    }
                    V3.Function2 effectBlock = (V3.Function2) effect;
                    // The effect block is rebuilt when localState is reported changed. It is
                    // passed to R.s_2.f together with fieldValue.a and a Q0.Q_2 made from the
                    // field's b value.
                    R.s_2.f(fieldValue.a, selection, effectBlock, composer);
                    boolean localChanged = composer.h(localState);
                    V0.p_2 mapping = (V0.p_2) this.fourth;
                    boolean anyChanged = localChanged | composer.h(mapping) | composer.f(fieldValue) | composer.h(controller) | composer.f(color);
                    Object handler = composer.P();
                    if (anyChanged || handler == empty) {
                        // The key handler captures the state, mapping, field value, controller and
                        // color. It is rebuilt when any of the five is reported changed.
                        I.a_2 keyHandler = new I.a_2(localState, mapping, fieldValue, controller, color);
                        composer.l0(keyHandler);
                        handler = keyHandler;
                    }
                    result = j0.g_2.d(modifier, (V3.c_2) handler);
                    composer.p(false);
                } else {
                    composer.a0(-705473241);
                    composer.p(false);
                    result = f0.o_2.a;
                }
                composer.p(false);
                return result;
            }
        }
    }
}
