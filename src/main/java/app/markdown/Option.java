/*
 * Holds a count and an enabled flag; the constructor takes count first.
 */
package app.markdown;

public final class Option {
    public final boolean enabled;

    public final int count;

    public Option(int count, boolean enabled) {
        this.enabled = enabled;
        this.count = count;
    }
}
