/*
 * Fills a title text, a time text and a mark icon from an EPG program and its playback type. Live
 * and time-shift programs show the live mark with a start–end time range; catch-up and VOD show
 * their own mark and clear the time. Availability shows or hides all three views together.
 */
package net.obretro.player.tv;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.obretro.model.player.epg.EpgProgram;
import net.obretro.player.EpgProgramType;
import net.obretro.utils.DateUtils;

public class TitleProgramView implements EpgProgramView {

    private final TextView programTitleView;
    private final TextView programTimeView;
    private final ImageView markView;

    private boolean available;

    public TitleProgramView(TextView programTitle, TextView programTime,
                     ImageView mark) {
        this.programTitleView = programTitle;
        this.programTimeView = programTime;
        this.markView = mark;
    }

    @Override
    public void setProgram(EpgProgram program, EpgProgramType type) {
        // The title is set for every type before the switch; a type the switch does not list keeps
        // the previous mark and time.
        programTitleView.setText(program.getTitle());

        switch (type) {
            case LIVE:
                setLivePlayback(program);
                break;
            case TIME_SHIFT:
                setTimeShiftPlayback(program);
                break;
            case CATCHUP:
                setCatchupPlayback();
                break;
            case VOD:
                setVodPlayback();
                break;
        }
    }

    private void setLivePlayback(EpgProgram program) {
        markView.setImageResource(net.obretro.player.shared.R.drawable.player_shared__mark_live_normal);
        String timeRange = DateUtils.formatProgramTime(program.getStartDate(), program.getEndDate());
        programTimeView.setText(timeRange);
    }

    private void setTimeShiftPlayback(EpgProgram program) {
        markView.setImageResource(net.obretro.player.shared.R.drawable.player_shared__mark_live_normal);
        String timeRange = DateUtils.formatProgramTime(program.getStartDate(), program.getEndDate());
        programTimeView.setText(timeRange);
    }

    private void setCatchupPlayback() {
        markView.setImageResource(net.obretro.player.shared.R.drawable.player_shared__mark_catchup_normal);
        // Clearing matters because these views are reused; without it, the time range of an
        // earlier live program would stay on screen.
        programTimeView.setText(null);
    }

    private void setVodPlayback() {
        markView.setImageResource(net.obretro.player.shared.R.drawable.player_shared__mark_vod_normal);
        programTimeView.setText(null);
    }

    @Override
    public void reset() {
        // Clears content only; visibility and the available flag stay as they were.
        programTitleView.setText(null);
        programTimeView.setText(null);
        markView.setImageDrawable(null);
    }

    @Override
    public boolean isAvailable() {
        return available;
    }

    @Override
    public void setAvailable(boolean available) {
        this.available = available;
        // GONE rather than INVISIBLE, so the hidden views also give up their layout space.
        int visibility = available ? View.VISIBLE : View.GONE;
        programTitleView.setVisibility(visibility);
        programTimeView.setVisibility(visibility);
        markView.setVisibility(visibility);
    }
}
