/*
 * Stand-in for a library callback that waits on an outcome: finish hands it the result, true
 * when the work failed.
 */
package app.pending;

public interface Ticket {
    void finish(boolean failed);
}
