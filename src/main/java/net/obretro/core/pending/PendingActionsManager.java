/*
 * Contract for queueing actions, running the queued ones, and discarding the queue.
 */
package net.obretro.core.pending;

public interface PendingActionsManager {
    void performLater(PendingAction action);
    void performActions();
    void clear();
}
