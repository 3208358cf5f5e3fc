/*
 * Draws one schedule line with start time and title and marks it against two programs the caller
 * sets: activated when it is on air, selected when it is chosen in the player. Both marks are
 * computed only when a line is bound or attached, so after a setter runs the list has to rebind
 * its items, as AtvEpgArrayAdapter does by notifying its whole range.
 */
package net.obretro.player.epg.atv.adapter;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.leanback.widget.Presenter;

import net.obretro.epg.ScheduleUtils;
import net.obretro.model.player.epg.EpgProgram;
import net.obretro.player.epg.atv.R;

/**
 * One schedule line: start time and title, marked when on air or selected in the player.
 */
public class AtvProgramPresenter extends Presenter {

    private final Context context;
    private final int layoutRes;
    /**
     * Shared by every line this presenter binds; changing one field affects all lines bound
     * afterwards.
     */
    private EpgProgram currentProgram;
    private EpgProgram selectedProgram;

    public AtvProgramPresenter(Context context, @LayoutRes int layoutRes) {
        this.context = context;
        this.layoutRes = layoutRes;
    }

    public void setCurrentProgram(EpgProgram currentProgram) {
        this.currentProgram = currentProgram;
    }

    public void setSelectedProgram(EpgProgram selectedProgram) {
        this.selectedProgram = selectedProgram;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        EpgProgram program = (EpgProgram) item;
        View view = viewHolder.view;
        ((TextView) view.findViewById(R.id.player_epg_atv__program_time))
                .setText(DateFormat.getTimeFormat(context).format(program.getStartDate()));
        ((TextView) view.findViewById(R.id.player_epg_atv__program_title)).setText(program.getTitle());
        // The tag holds the program so onViewAttachedToWindow can recompute the on-air mark
        // without the item.
        view.setTag(program);
        view.setActivated(ScheduleUtils.equalPrograms(program, currentProgram));
        view.setSelected(ScheduleUtils.equalPrograms(program, selectedProgram));
    }

    /** The grid (VerticalGridPresenter) activates each line it attaches: only the program on air stays activated. */
    @Override
    public void onViewAttachedToWindow(ViewHolder holder) {
        holder.view.setActivated(ScheduleUtils.equalPrograms((EpgProgram) holder.view.getTag(), currentProgram));
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
    }
}
