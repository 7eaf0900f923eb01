/*
 * Stand-in for Compose's ColorProducer: a gives the colour (packed) to draw with now.
 */
package O;

public interface L1_2 {
    long a();
}
