/*
 * Stand-in for a library's Runnable lambdas over a TaskHost, picked by kind: kind 0 runs the
 * host's work.
 */
package app.work;

public final class HostCallback implements Runnable {
    public final TaskHost host;
    public final int kind;

    public HostCallback(TaskHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.host.run();
    }
}
