/*
 * Stand-in for Kotlin's thread() (kotlin.concurrent.ThreadsKt) under the name the code uses: run
 * starts a named, non-daemon thread that runs the task, handed on to the real function.
 */
package xml;

import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function0;

public final class BackgroundTasks {
    private BackgroundTasks() {
    }

    public static Thread run(String name, Function0 task) {
        return ThreadsKt.thread(true, false, null, name, -1, () -> {
            task.invoke();
            return kotlin.Unit.INSTANCE;
        });
    }
}
