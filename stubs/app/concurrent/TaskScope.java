/*
 * Stand-in for kotlinx.coroutines' CoroutineScope under the name the code uses: context is the
 * scope's coroutine context.
 */
package app.concurrent;

import kotlin.coroutines.CoroutineContext;

public interface TaskScope {
    CoroutineContext context();
}
