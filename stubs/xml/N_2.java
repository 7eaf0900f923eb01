/*
 * Stand-in for Kotlin's thread() (kotlin.concurrent.ThreadsKt) under another build's mangled name:
 * b starts a named, non-daemon thread that runs the task, handed on to the real function.
 */
package xml;

import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function0;

public final class N_2 {
    private N_2() {
    }

    public static Thread b(String name, Function0 task) {
        return ThreadsKt.thread(true, false, null, name, -1, () -> {
            task.invoke();
            return kotlin.Unit.INSTANCE;
        });
    }
}
