/*
 * Stand-in for the animation state of Compose's InfiniteTransition. Plain: nothing is animated.
 */
package l;

public final class F_2 {
}
