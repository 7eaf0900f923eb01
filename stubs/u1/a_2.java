/*
 * Stand-in for the pooling-container listener holder that a View keeps under a view tag: the
 * object made once per view and found again under that tag.
 */
package u1;

public final class a_2 {
}
