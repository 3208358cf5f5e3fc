/*
 * Leanback playback action that opens the schedule, built from the show-schedule id, a label, a
 * hint and a schedule icon taken from resources.
 */
package net.obretro.player.atv.tv.actions;

import android.content.Context;

import androidx.leanback.widget.Action;

import net.obretro.player.atv.tv.R;

public class OpenScheduleAction extends Action {

    public OpenScheduleAction(Context context) {
        super(
                R.id.player_atv_tv__action_show_schedule,
                context.getString(R.string.player_open_schedule),
                context.getString(R.string.player_open_schedule_hint),
                context.getDrawable(R.drawable.player_tv_atv__ic_schedule)
        );
    }
}
