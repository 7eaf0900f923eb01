/*
 * Stand-in for the Thread that Kotlin's thread() starts, under the name the code uses: a named,
 * non-daemon thread that runs its task once.
 */
package app.work;

import kotlin.jvm.functions.Function0;

public class Worker extends Thread {
    private final Function0 task;

    public Worker(String name, Function0 task) {
        super(name);
        this.task = task;
    }

    @Override
    public void run() {
        this.task.invoke();
    }
}
