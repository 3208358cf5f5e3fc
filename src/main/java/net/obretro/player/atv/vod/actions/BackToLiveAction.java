/*
 * Defines a control with enabled and disabled icons, which CustomAction's indices 0 and 1 choose
 * between.
 */
package net.obretro.player.atv.vod.actions;

import android.content.Context;
import android.graphics.drawable.Drawable;

import net.obretro.player.atv.vod.R;

public class BackToLiveAction extends CustomAction {

    public BackToLiveAction(Context context) {
        super(R.id.player_vod_atv__action_back_to_live);

        // Only drawables are set here, with no labels, and the enabled icon comes first.
        setDrawables(new Drawable[] {
                context.getDrawable(R.drawable.player_vod_atv__ic_back_to_live_enabled),
                context.getDrawable(R.drawable.player_vod_atv__ic_back_to_live_disabled)
        });
    }
}
