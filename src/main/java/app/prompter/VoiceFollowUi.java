/*
 * The prompter route's screen (PrompterName), in its smallest form: a bar with the script's name
 * and the back icon, over the script's text as the platform stores it. The reading surface with
 * its voice follow controls (ReaderController, SpeechPanelContent) is drawn here once those are in
 * the build.
 */
package app.prompter;

public final class VoiceFollowUi {
    private VoiceFollowUi() {
    }

    /**
     * Draws the prompter for the script called name. The text is read when the name changes and
     * kept between passes; a script that cannot be read shows no text.
     */
    public static void renderCommandItem(PrompterViewModel viewModel, String name, R.r_2 composer, int changed) {
        if (!composer.S(changed & 1, (changed & 3) != 2)) {
            composer.V();
            return;
        }
        boolean nameChanged = composer.h(name);
        Object remembered = composer.P();
        if (nameChanged || remembered == R.m_2.a) {
            String read = viewModel.platform.readScript(name);
            remembered = read != null ? read : "";
            composer.l0(remembered);
        }
        String text = (String) remembered;
        androidx.compose.foundation.layout.ColumnKt.Column(f0.o_2.a, null, null, (V3.f_2) (scope, c, f) -> {
            R.r_2 column = (R.r_2) c;
            // The bar: the back icon (menu action 0, back) and the script's name.
            androidx.compose.material3.AppBarKt.TopAppBar((V3.e_2) (c2, f2) -> {
                O.Q1.b(name, null, PrompterColors.onSurface, 0L, U0.k_2.m, null, 0L, null, 0L, 0, false, 0, 0, null,
                        (R.r_2) c2, 1573254, 0, 262074);
                return G3.A_2.a;
            }, null, (V3.e_2) (c2, f2) -> {
                O.R0_2.d(new MenuActionHandler(viewModel, 0), null, false, null, null, PrompterScreens.cachedLambdaBB,
                        (R.r_2) c2, 1572864, 62);
                return G3.A_2.a;
            }, null, 0.0F, null, null, null, column, 3078, 250);
            O.Q1.b(text, null, PrompterColors.onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, column, 0, 0,
                    262138);
            return G3.A_2.a;
        }, composer, 0, 6);
    }
}
