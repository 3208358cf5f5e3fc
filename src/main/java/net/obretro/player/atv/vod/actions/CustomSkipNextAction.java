/*
 * Skip-next control with two icons, enabled and disabled, and the same leanback label in both
 * states.
 */
package net.obretro.player.atv.vod.actions;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;

import net.obretro.player.atv.vod.R;

public class CustomSkipNextAction extends CustomAction {

    public CustomSkipNextAction(Context context) {
        super(R.id.lb_control_skip_next);

        // Order matches CustomAction's ENABLED 0 and DISABLED 1, so setEnabled shows the right
        // icon.
        setDrawables(new Drawable[] {
                context.getDrawable(R.drawable.player_vod_atv__ic_skip_next),
                context.getDrawable(R.drawable.player_vod_atv__ic_skip_next_disabled),
        });
        setLabels(new String[] {
                context.getString(R.string.lb_playback_controls_skip_next),
                context.getString(R.string.lb_playback_controls_skip_next),
        });
        // Pressing the media next key triggers this action too.
        addKeyCode(KeyEvent.KEYCODE_MEDIA_NEXT);
    }
}
