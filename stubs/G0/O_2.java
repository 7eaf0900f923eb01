/*
 * Stand-in for a Compose disposal chosen by kind, fixed at construction, with the two values it
 * captured (a lambda group): what a disposable effect gives back. Kind 2 ends a prompter screen's
 * effect: the screen no longer keeps the device awake, and the open and back hooks it installed
 * (a ReaderController's ReaderActions) are taken away. Kind 3 takes an animation (second) off an
 * InfiniteTransition (first), kind 4 a child transition and kind 6 an animation off a Transition;
 * kind 5 leaves a deferred animation, which holds nothing.
 */
package G0;

import app.prompter.PrompterScreens;
import app.prompter.PrompterViewModel;

public final class O_2 implements androidx.compose.runtime.DisposableEffectResult {
    public final Object first;
    public final int kind;
    public final Object second;

    public O_2(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public void dispose() {
        switch (this.kind) {
            case 2: {
                PrompterViewModel viewModel = (PrompterViewModel) this.second;
                viewModel.platform.setKeepScreenOn(false);
                PrompterScreens.onOpenHook = null;
                viewModel.backHandler = null;
                break;
            }
            case 3:
                ((l.I_2) this.first).a.remove(this.second);
                break;
            case 4:
                ((l.m0_2) this.first).j.remove(this.second);
                break;
            case 5:
                break;
            case 6:
                ((l.m0_2) this.first).i.remove(this.second);
                break;
            default:
                throw new IllegalStateException("No disposal of kind " + this.kind);
        }
    }
}
