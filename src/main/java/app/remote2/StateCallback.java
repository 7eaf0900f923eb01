/*
 * Dispatches on kind: 0 wraps the given no-argument callback in an InvokeCallbackCoroutine and
 * passes it to g4.v_2.p with the script store's scope, 1 sets playing to true, and any other kind
 * sets it to false and sends the PlayPause action.
 */
package app.remote2;

public final class StateCallback implements U3.c_2 {
    public final int kind;
    public final RemoteViewModel owner;


    public StateCallback(RemoteViewModel vm, int kind) {
        this.kind = kind;
        this.owner = vm;

    }

    @Override
    public final Object j(Object obj) {
        switch (this.kind) {
            case 0: {
                U3.a_2 action = (U3.a_2) obj;
                g4.v_2.p(this.owner.state.scope, null, new InvokeCallbackCoroutine(action, null), 3);
                return F3.A_2.a;
            }

            case 1: {
                this.owner.playing.setValue(Boolean.TRUE);
                return F3.A_2.a;
            }

            default: {
                RemoteViewModel viewModel = this.owner;
                viewModel.playing.setValue(Boolean.FALSE);
                viewModel.sendAction("PlayPause");
                return F3.A_2.a;
            }
        }
    }
}
