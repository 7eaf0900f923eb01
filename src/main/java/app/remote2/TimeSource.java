/*
 * Kind 0 supplies the current wall-clock time in milliseconds as a Long; any other kind sets the
 * view model's playing flag to false and returns the unit value.
 */
package app.remote2;

public final class TimeSource implements U3.a_2 {
    public final int kind;
    public final RemoteViewModel owner;


    public TimeSource(RemoteViewModel vm, int kind) {
        this.kind = kind;
        this.owner = vm;

    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                return Long.valueOf(System.currentTimeMillis());
            }
            default: {
                RemoteViewModel viewModel = this.owner;
                viewModel.playing.setValue(Boolean.FALSE);
                return F3.A_2.a;
            }
        }
    }
}
