/*
 * Receives a result through resumeWith and exposes its CoroutineContext.
 */
package coroutines;

public interface Continuation {
    CoroutineContext getContext();

    void resumeWith(Object obj);
}
