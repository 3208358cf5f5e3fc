/*
 * Leanback action that reuses leanback's own skip-previous id and label, with no second label and
 * a channel-previous icon.
 */
package net.obretro.player.atv.tv.actions;

import android.content.Context;
import android.view.KeyEvent;

import androidx.leanback.widget.Action;

import net.obretro.player.atv.tv.R;

public class SkipPreviousAction extends Action {

    public SkipPreviousAction(Context context) {
        super(
                R.id.lb_control_skip_previous,
                context.getString(R.string.lb_playback_controls_skip_previous),
                null,
                context.getDrawable(R.drawable.player_tv_atv__ic_channel_previous)
        );
        // Lets the media-previous remote key trigger the action as well.
        addKeyCode(KeyEvent.KEYCODE_MEDIA_PREVIOUS);
    }
}
