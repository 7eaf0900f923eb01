/*
 * Stand-in for the system clock (kotlinx.datetime's Clock.System) under the name the code uses:
 * system.now() reads the current instant, handed on to java.time.Instant as the JVM clock does.
 */
package clock;

import java.time.Instant;

public final class TimeSource {
    public static final TimeSource system = new TimeSource();

    private TimeSource() {
    }

    public TimeSnapshot now() {
        Instant instant = Instant.now();
        return new TimeSnapshot(instant.getEpochSecond(), instant.getNano());
    }
}
