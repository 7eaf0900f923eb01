/*
 * Stand-in for the instant a system clock reads (kotlinx.datetime's Instant) under the name the
 * code uses: whole seconds since the epoch and the nanoseconds within that second.
 */
package clock;

public final class TimeSnapshot {
    public final long seconds;
    public final int nanos;

    public TimeSnapshot(long seconds, int nanos) {
        this.seconds = seconds;
        this.nanos = nanos;
    }
}
