/*
 * A plain leanback Action that opens the program schedule, with its icon, title and hint taken
 * from resources. Unlike the CustomAction subclasses, it has no states to switch between.
 */
package net.obretro.tv.player.actions;

import android.content.Context;
import android.support.v17.leanback.widget.Action;
import android.support.v4.content.ContextCompat;

import net.obretro.tv.R;

public class ScheduleAction extends Action {

    public ScheduleAction(Context context) {
        super(R.id.player_control_epg);

        setIcon(ContextCompat.getDrawable(context, R.drawable.ic_schedule));
        setLabel1(context.getString(R.string.player_open_schedule));
        setLabel2(context.getString(R.string.player_open_schedule_hint));
    }
}
