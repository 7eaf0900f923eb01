/*
 * The auto-scroll state of the app's other version, as its frame step reads and moves it: the
 * offset, the speed, the anchor the scroll heads for and the lower limit, whether it runs or is
 * dragged, the marks and pause that make it idle, the settle time and the tolerance of a backward
 * correction; isBounded says whether the scroll is held between minOffset and the anchor.
 */
package playback;

import java.util.ArrayList;
import java.util.List;

public abstract class ScrollState {
    public float offset;
    public float speed;
    public float anchor;
    public float minOffset;
    public boolean running;
    public boolean dragging;
    public final List<ScrollMark> marks = new ArrayList<>();
    public long pauseMillis;
    public float settleTime;
    public float tolerance;

    public abstract boolean isBounded();
}
