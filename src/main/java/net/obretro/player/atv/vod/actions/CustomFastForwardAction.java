/*
 * Fast-forward control with enabled and disabled icons that share one label, reusing leanback's
 * fast-forward id and string.
 */
package net.obretro.player.atv.vod.actions;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;

import net.obretro.player.atv.vod.R;

public class CustomFastForwardAction extends CustomAction {

    public CustomFastForwardAction(Context context) {
        super(R.id.lb_control_fast_forward);

        // Entry order follows CustomAction's indices, with ENABLED at 0 and DISABLED at 1.
        setDrawables(new Drawable[] {
                context.getDrawable(R.drawable.player_vod_atv__ic_fast_forward),
                context.getDrawable(R.drawable.player_vod_atv__ic_fast_forward_disabled),
        });
        setLabels(new String[] {
                context.getString(R.string.lb_playback_controls_fast_forward),
                context.getString(R.string.lb_playback_controls_fast_forward),
        });
        // The remote's media fast-forward key also triggers this action.
        addKeyCode(KeyEvent.KEYCODE_MEDIA_FAST_FORWARD);

    }
}
