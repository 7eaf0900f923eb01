/*
 * The consent screen and the pieces the terms are laid out with. ConsentScreen shows the header,
 * then the terms with Decline and Accept (ScreenContent variant 7); accepting hands the terms to
 * the choice action, which stores the accepted version, and closes the screen. Declining shows
 * the declined screen instead (variant 8): back to the terms, or leave, which finishes the app.
 * Heading draws a heading, in the given style or the headline one; BulletList draws one line a
 * bullet.
 */
package app.script.ui;

import java.util.List;

import app.prompter.RepositoryAction;

import app.scripts.MainActivityTask;

import app.ui.effects.ScreenContent;

public final class ConsentScreens {
    /** The header ConsentScreen is given: none, as the terms open with their own title. */
    public static final Z.e_2 defaultContent = new Z.e_2(-1486412610, false, new ConsentTextContent(null, 0));

    private ConsentScreens() {
    }

    public static final void ConsentScreen(ConsentText consentText, V3.c_2 onChoice, Z.e_2 header, V3.a_2 onDismiss,
            R.r_2 composer, int changed) {
        composer.a0(-1310372518);
        if (composer.S(changed & 1, true)) {
            // Whether the terms were declined; the declined screen's first button sets it back.
            Object remembered = composer.P();
            if (remembered == R.m_2.a) {
                remembered = R.s_2.v(Boolean.FALSE);
                composer.l0(remembered);
            }
            R.Y_2 declined = (R.Y_2) remembered;
            header.g(composer, 0);
            if (!(Boolean) declined.getValue()) {
                composer.a0(-1310368801);
                V3.a_2 onDecline = () -> {
                    declined.setValue(Boolean.TRUE);
                    return G3.A_2.a;
                };
                V3.c_2 onAccept = accepted -> {
                    onChoice.h(accepted);
                    onDismiss.a();
                    return G3.A_2.a;
                };
                new ScreenContent(consentText, onDecline, onAccept, 7).g(composer, 0);
                composer.p(false);
            } else {
                composer.a0(-1310365120);
                // Leaving finishes the app's activity, the one the choice action's repository is on.
                MainActivityTask leave = new MainActivityTask(((RepositoryAction) onChoice).repository, 1);
                new ScreenContent(consentText, declined, leave, 8).g(composer, 0);
                composer.p(false);
            }
        } else {
            composer.V();
        }
        composer.p(false);
    }

    /** A heading; with bit 2 of defaults set the style is the typography's headline one. */
    public static final void Heading(String text, Q0.S_2 style, R.r_2 composer, int changed, int defaults) {
        composer.a0(1668040112);
        if (composer.S(changed & 1, true)) {
            if ((defaults & 2) != 0) {
                style = ((O.X1) composer.j(O.Y1_2.a)).f;
            }
            O.Q1.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, changed & 14, 0,
                    131070);
        } else {
            composer.V();
        }
        composer.p(false);
    }

    /** One line a bullet item, each led by a bullet. */
    public static final void BulletList(List items, R.r_2 composer, int changed) {
        composer.a0(-947305521);
        if (composer.S(changed & 1, true)) {
            Q0.S_2 style = ((O.X1) composer.j(O.Y1_2.a)).k;
            for (Object item : items) {
                O.Q1.b("\u2022 " + item, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0,
                        131070);
            }
        } else {
            composer.V();
        }
        composer.p(false);
    }
}
