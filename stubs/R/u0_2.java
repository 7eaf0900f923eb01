/*
 * Stand-in for Compose's Recomposer.State: where a recomposer is in its life.
 */
package R;

public enum u0_2 {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
