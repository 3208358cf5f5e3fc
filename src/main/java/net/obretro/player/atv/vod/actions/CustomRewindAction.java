/*
 * Rewind control with enabled and disabled icons under one shared label, using leanback's rewind
 * id and string.
 */
package net.obretro.player.atv.vod.actions;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;

import net.obretro.player.atv.vod.R;

public class CustomRewindAction extends CustomAction {

    public CustomRewindAction(Context context) {
        super(R.id.lb_control_fast_rewind);

        // The enabled icon sits at index 0 and the disabled one at index 1, as CustomAction
        // expects.
        setDrawables(new Drawable[] {
                context.getDrawable(R.drawable.player_vod_atv__ic_fast_rewind),
                context.getDrawable(R.drawable.player_vod_atv__ic_fast_rewind_disabled),
        });
        setLabels(new String[] {
                context.getString(R.string.lb_playback_controls_rewind),
                context.getString(R.string.lb_playback_controls_rewind),
        });
        // The media rewind key on a remote also fires this action.
        addKeyCode(KeyEvent.KEYCODE_MEDIA_REWIND);
    }
}
