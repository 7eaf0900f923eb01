/*
 * Holds process-wide singletons: the shared instance and one TimeUtils clock.
 */
package app.voice;

public final class SharedInstances {
    public static final SharedInstances instance = new SharedInstances();
    public static final TimeUtils clock = new TimeUtils();
}
