/*
 * Stand-in for the Compose content type a Token carries, under the name the code uses.
 */
package voice;

public interface Segment {
}
