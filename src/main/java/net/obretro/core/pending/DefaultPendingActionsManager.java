/*
 * Holds deferred actions and runs them on demand, keeping each one until a run reports it
 * finished. Actions run in the order they were added, and clear drops every pending action without
 * running it.
 */
package net.obretro.core.pending;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DefaultPendingActionsManager implements PendingActionsManager {
    private final List<PendingAction> pendingActions = new ArrayList<>();

    @Override
    public void performLater(PendingAction action) {
        pendingActions.add(action);
    }

    @Override
    public void performActions() {
        Iterator<PendingAction> iterator = pendingActions.iterator();
        while (iterator.hasNext()) {
            PendingAction action = iterator.next();
            // A true result means the action is done, so it is removed through the iterator. A
            // false result keeps it queued for the next performActions call.
            if (action.perform()) {
                iterator.remove();
            }
        }
    }

    @Override
    public void clear() {
        pendingActions.clear();
    }
}
