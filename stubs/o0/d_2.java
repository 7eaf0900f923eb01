/*
 * Stand-in for Compose's DrawScope: what a drawing block draws into. Plain: nothing is drawn.
 */
package o0;

public interface d_2 {
}
