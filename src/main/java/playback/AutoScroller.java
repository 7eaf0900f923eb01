/*
 * The auto-scroller of the app's other version, as its frame step uses it: the scroll state it
 * moves, the view model, and the view that is given each new offset.
 */
package playback;

import app.prompter.PrompterViewModel;

public final class AutoScroller {
    public final ScrollState state;
    public final PrompterViewModel viewModel;
    public final View view;

    public AutoScroller(ScrollState state, PrompterViewModel viewModel, View view) {
        this.state = state;
        this.viewModel = viewModel;
        this.view = view;
    }

    /** What shows the scroll. */
    public interface View {
        void setScrollOffset(float offset);
    }
}
