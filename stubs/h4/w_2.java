/*
 * Stand-in for kotlinx.coroutines' MainScope() under its mangled name: b hands on to the real
 * MainScope (a SupervisorJob on Dispatchers.Main, which kotlinx-coroutines-android serves from the
 * Android main looper).
 */
package h4;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class w_2 {
    private w_2() {
    }

    public static t_2 b() {
        CoroutineScope scope = CoroutineScopeKt.MainScope();
        return scope::getCoroutineContext;
    }
}
