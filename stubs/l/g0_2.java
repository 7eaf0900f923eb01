/*
 * Stand-in for Compose's Transition.DeferredAnimation: an animation a transition sets up only
 * when it is read. Plain: nothing is animated.
 */
package l;

public final class g0_2 {
}
