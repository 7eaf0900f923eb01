/*
 * Stand-in for Kotlin's CoroutineContext.Key under the name the code uses: the marker type a
 * context element is looked up by.
 */
package coroutines;

public interface CoroutineContextKey {
}
