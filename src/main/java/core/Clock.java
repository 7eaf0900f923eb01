/*
 * The wall clock feedback entries are stamped by; its time is System.currentTimeMillis().
 */
package core;

public final class Clock {
    public static final Clock INSTANCE = new Clock();

    private Clock() {
    }
}
