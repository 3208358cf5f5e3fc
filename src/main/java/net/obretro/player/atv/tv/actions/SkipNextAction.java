/*
 * Leanback action that reuses leanback's own skip-next id and label, with no second label and a
 * channel-next icon.
 */
package net.obretro.player.atv.tv.actions;

import android.content.Context;
import android.view.KeyEvent;

import androidx.leanback.widget.Action;

import net.obretro.player.atv.tv.R;

public class SkipNextAction extends Action {

    public SkipNextAction(Context context) {
        super(
                R.id.lb_control_skip_next,
                context.getString(R.string.lb_playback_controls_skip_next),
                null,
                context.getDrawable(R.drawable.player_tv_atv__ic_channel_next)
        );
        // Lets the media-next remote key trigger the action as well.
        addKeyCode(KeyEvent.KEYCODE_MEDIA_NEXT);
    }
}
