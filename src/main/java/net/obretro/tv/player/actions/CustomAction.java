/*
 * Base for player control buttons whose look moves among enabled, disabled and selected states by
 * changing the MultiAction index. Subclasses must supply drawables and labels in that same index
 * order.
 */
package net.obretro.tv.player.actions;

import android.support.v17.leanback.widget.PlaybackControlsRow;

public abstract class CustomAction extends PlaybackControlsRow.MultiAction {

    /**
     * These indexes must match the order of the drawables that each subclass passes to
     * setDrawables: 0 is normal, 1 is disabled and 2 is selected.
     */
    protected static final int ENABLED = 0;
    protected static final int DISABLED = 1;
    protected static final int SELECTED = 2;

    protected boolean enabled;

    public CustomAction(int id) {
        super(id);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;

        setIndex(enabled ? ENABLED : DISABLED);
    }

    /**
     * Selecting also marks the action enabled, so isEnabled returns true while the selected icon
     * is shown.
     */
    public void setSelected() {
        this.enabled = true;
        setIndex(SELECTED);
    }
}
