/*
 * Builds one of two controls through O.C0_2.f, with an ActionRunner tied to the owning WordState
 * as its action. The kind field picks the variant. Kind 0 passes runner code 1 with
 * ConnectScreens.screenStateLambda, and any other kind passes runner code 2 with
 * ConnectScreens.hubLambda. The runner is kept in the first argument and rebuilt only when it must
 * be.
 */
package app.remote2;

import app.prompter.ActionRunner;

public final class ActionButtonRenderer implements U3.e_2 {
    public final int kind;
    public final WordState owner;

    public ActionButtonRenderer(WordState wordState, int i) {
        this.kind = i;
        this.owner = wordState;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        R.r_2 composer;
        int intValue;
        switch (this.kind) {
            case 0:
                composer = (R.r_2) obj;
                intValue = ((Number) obj2).intValue();
                // The low bit of the int, and whether its two low bits equal 2, both go to S. When
                // S returns false, only V is called and nothing is built.
                if (composer.S(1 & intValue, (intValue & 3) != 2)) {
                    WordState remoteViewModel = this.owner;
                    boolean changed = composer.h(remoteViewModel);
                    Object rememberedValue = composer.P();
                    // The stored runner from P is reused unless h reports the owner changed or P
                    // returns the R.m_2.a marker. In that case a new runner is made and handed to
                    // k0, so the next call finds it.
                    if (changed || rememberedValue == R.m_2.a) {
                        rememberedValue = new ActionRunner(remoteViewModel, 1);
                        composer.k0(rememberedValue);
                    }
                    O.C0_2.f((U3.a_2) rememberedValue, null, false, null, null, null, ConnectScreens.screenStateLambda, composer, 805306368, 510);
                } else {
                    composer.V();
                }
                return F3.A_2.a;
            // Any kind other than 0 lands here. It differs from case 0 only in runner code 2 and
            // the hubLambda content.
            default:
                composer = (R.r_2) obj;
                intValue = ((Number) obj2).intValue();
                if (composer.S(1 & intValue, (intValue & 3) != 2)) {
                    WordState remoteViewModel2 = this.owner;
                    boolean changed2 = composer.h(remoteViewModel2);
                    Object rememberedValue2 = composer.P();
                    if (changed2 || rememberedValue2 == R.m_2.a) {
                        rememberedValue2 = new ActionRunner(remoteViewModel2, 2);
                        composer.k0(rememberedValue2);
                    }
                    O.C0_2.f((U3.a_2) rememberedValue2, null, false, null, null, null, ConnectScreens.hubLambda, composer, 805306368, 510);
                } else {
                    composer.V();
                }
                return F3.A_2.a;
        }
    }
}
