/*
 * Stand-in for kotlinx.coroutines' Android resume task under its mangled name: the Runnable a
 * HandlerContext posts to resume a delayed coroutine, and removes when the coroutine is cancelled.
 */
package G2;

public interface k_2 extends Runnable {
}
