/*
 * A mark of the auto-scroll of the app's other version: when (in milliseconds) the scroll was
 * last moved by hand or by voice.
 */
package playback;

public final class ScrollMark {
    public final Long time;

    public ScrollMark(Long time) {
        this.time = time;
    }
}
