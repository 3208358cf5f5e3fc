/*
 * Base for multi-state player controls that keeps an enabled flag in step with the shown index: 0
 * is enabled, 1 is disabled and 2 is selected.
 */
package net.obretro.player.atv.vod.actions;

import androidx.leanback.widget.PlaybackControlsRow;

public abstract class CustomAction extends PlaybackControlsRow.MultiAction {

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

    public void setSelected() {
        // Selected also counts as enabled, so isEnabled reports true while index 2 is shown.
        this.enabled = true;
        setIndex(SELECTED);
    }
}
