/*
 * Stand-in for Kotlin's CoroutineContext.Element under the name the code uses: a context entry,
 * which is a context itself, found under its key.
 */
package coroutines;

public interface CoroutineContextElement extends CoroutineContext {
    CoroutineContextKey getKey();
}
