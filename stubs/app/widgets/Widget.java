/*
 * Stand-in for a Compose value holder under the name the code uses: currentValue reads the value it
 * holds now.
 */
package app.widgets;

public interface Widget {
    Object currentValue();
}
