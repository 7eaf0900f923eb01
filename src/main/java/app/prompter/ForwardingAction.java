/*
 * A no-argument action that clears the given flag through PrompterScreens.setFlag and then runs
 * the wrapped action, always in that order. Both modes do exactly the same thing, so the mode
 * value changes no behaviour.
 */
package app.prompter;

public final class ForwardingAction implements V3.a_2 {
    public final V3.a_2 action;
    public final R.Y_2 state;
    public final int mode;

    public ForwardingAction(V3.a_2 action, R.Y_2 mutableState, int mode) {
        this.mode = mode;
        this.action = action;
        this.state = mutableState;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                PrompterScreens.setFlag(this.state, false);
                this.action.a();
                return G3.A_2.a;
            default:
                PrompterScreens.setFlag(this.state, false);
                this.action.a();
                return G3.A_2.a;
        }
    }
}
