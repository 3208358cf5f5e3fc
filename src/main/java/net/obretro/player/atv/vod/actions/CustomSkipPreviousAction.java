/*
 * Skip-previous control that swaps between an enabled and a disabled icon while keeping leanback's
 * skip-previous label.
 */
package net.obretro.player.atv.vod.actions;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;

import net.obretro.player.atv.vod.R;

public class CustomSkipPreviousAction extends CustomAction {

    public CustomSkipPreviousAction(Context context) {
        super(R.id.lb_control_skip_previous);

        // Index 0 holds the enabled icon and index 1 the disabled one, matching CustomAction's
        // constants.
        setDrawables(new Drawable[] {
                context.getDrawable(R.drawable.player_vod_atv__ic_skip_previous),
                context.getDrawable(R.drawable.player_vod_atv__ic_skip_previous_disabled),
        });
        setLabels(new String[] {
                context.getString(R.string.lb_playback_controls_skip_previous),
                context.getString(R.string.lb_playback_controls_skip_previous),
        });
        // The media previous key on a remote also triggers this action.
        addKeyCode(KeyEvent.KEYCODE_MEDIA_PREVIOUS);
    }
}
