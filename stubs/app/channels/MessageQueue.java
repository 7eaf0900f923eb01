/*
 * Stand-in for kotlinx.coroutines' Channel under the name the code uses: poll is tryReceive, giving
 * the next element at once, or a FailedResult when there is none.
 */
package app.channels;

public interface MessageQueue {
    Object poll();
}
