/*
 * A part of the platform built on a library whose notice the about text names: text is that
 * notice, one sentence.
 */
package voice;

public interface LastScript {
    String text();
}
