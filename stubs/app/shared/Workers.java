/*
 * Stand-in for Kotlin's thread() (kotlin.concurrent.ThreadsKt) under the name the code uses:
 * start makes a named, non-daemon Worker thread for the task, starts it and returns it, as
 * thread(name = name) { task() } does.
 */
package app.shared;

import app.work.Worker;

import kotlin.jvm.functions.Function0;

public final class Workers {
    private Workers() {
    }

    public static Worker start(String name, Function0 task) {
        Worker worker = new Worker(name, task);
        worker.start();
        return worker;
    }
}
