/*
 * Composable body chosen by kind. Kind 0 draws an O.R0_2.g element with
 * PrompterScreens.menuButtonContent and a ViewModelCallback that is kept across recompositions for
 * the same view model. Every other kind renders one PrompterScreens or SettingsScreen section for
 * the view model.
 */
package app.prompter;

public final class ComposableContent implements V3.e_2 {
    public final int kind;
    public final PrompterViewModel viewModel;

    /**
     * This constructor always gives kind 0.
     */
    public ComposableContent(PrompterViewModel viewModel) {
        this.kind = 0;
        this.viewModel = viewModel;
    }

    /**
     * The middle int is ignored; only the third argument selects the branch.
     */
    public ComposableContent(PrompterViewModel viewModel, int unused, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        R.r_2 composer = (R.r_2) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                // The body runs only when composer.S accepts the low bits of the flags. Otherwise
                // composer.V is called and the branch draws nothing.
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    PrompterViewModel prompterViewModel = this.viewModel;
                    boolean changed = composer.h(prompterViewModel);
                    Object rememberedValue = composer.P();
                    // A new ViewModelCallback with kind 3 is built only when composer.h reports a
                    // change or P returns R.m_2.a. It is then passed to l0, and later runs reuse
                    // the object that P returns.
                    if (changed || rememberedValue == R.m_2.a) {
                        rememberedValue = new MenuActionHandler(prompterViewModel, 3);
                        composer.l0(rememberedValue);
                    }
                    O.R0_2.g((V3.a_2) rememberedValue, null, false, null, null, null, PrompterScreens.menuButtonContent, composer, 805306368, 510);
                } else {
                    composer.V();
                }
                return G3.A_2.a;
            case 1:
                // Kinds 1 and 2 render the same LastSeenVersionNotes section.
                PrompterScreens.LastSeenVersionNotes(this.viewModel, composer, R.s_2.D(1));
                return G3.A_2.a;
            case 2:
                PrompterScreens.LastSeenVersionNotes(this.viewModel, composer, R.s_2.D(1));
                return G3.A_2.a;
            case 3:
                PrompterScreens.CommandSettingsSection(this.viewModel, composer, R.s_2.D(1));
                return G3.A_2.a;
            case 4:
                PrompterScreens.VersionHistorySection(this.viewModel, composer, R.s_2.D(1));
                return G3.A_2.a;
            case 5:
                PrompterScreens.VoiceCommandsHelp(this.viewModel, composer, R.s_2.D(1));
                return G3.A_2.a;
            case 6:
                PrompterScreens.MarkupHelp(this.viewModel, composer, R.s_2.D(1));
                return G3.A_2.a;
            case 7:
                PrompterScreens.HomeScreen(this.viewModel, composer, R.s_2.D(1));
                return G3.A_2.a;
            default:
                // Any kind above 7 renders SettingsContent.
                SettingsScreen.SettingsContent(this.viewModel, composer, R.s_2.D(1));
                return G3.A_2.a;
        }
    }
}
