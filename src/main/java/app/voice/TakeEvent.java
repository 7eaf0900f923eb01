/*
 * One entry in the take report's event list: when it happened (seconds of heard audio and the
 * clock time in milliseconds), its type (hold, go, scratch or command), the words or button that
 * caused it, and the script word it applies to.
 */
package app.voice;

public final class TakeEvent {
    public final double time;
    public final long clockTime;
    public final String type;
    public final String words;
    public final int index;

    public TakeEvent(double time, long clockTime, String type, String words, int index) {
        this.time = time;
        this.clockTime = clockTime;
        this.type = type;
        this.words = words;
        this.index = index;
    }
}
