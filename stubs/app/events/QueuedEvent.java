/*
 * Stand-in for the type of the events a Compose component queues in a MessageQueue.
 */
package app.events;

public interface QueuedEvent {
}
