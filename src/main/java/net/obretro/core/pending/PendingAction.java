/*
 * A deferred unit of work whose boolean result tells a manager whether to drop it.
 */
package net.obretro.core.pending;

public interface PendingAction {
    boolean perform();
}
