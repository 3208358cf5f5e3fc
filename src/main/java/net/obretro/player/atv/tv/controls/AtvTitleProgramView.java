/*
 * Shows an EPG program in a title and subtitle TextView pair. The title is the program title, and
 * the subtitle is chosen by program type: a time range with a live mark, a catch-up label with the
 * air time, or a VOD label. Colours and the date format are resolved once in the constructor.
 * setAvailable shows or hides both views, while reset clears text and icon but leaves visibility
 * alone.
 */
package net.obretro.player.atv.tv.controls;

import android.content.Context;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import net.obretro.model.player.epg.EpgProgram;
import net.obretro.player.EpgProgramType;
import net.obretro.player.atv.tv.R;
import net.obretro.player.tv.EpgProgramView;
import net.obretro.utils.DateUtils;

public class AtvTitleProgramView implements EpgProgramView {

    private final Context context;
    private final TextView programTitle;
    private final TextView programSubtitle;

    private final int accentTextColor;
    private final int secondaryTextColor;
    private final DateFormat dateFormat;

    /**
     * Holds the last value passed to setAvailable and starts false.
     */
    private boolean available;

    public AtvTitleProgramView(Context context, TextView titleView, TextView subtitleView) {
        this.context = context;
        this.programTitle = titleView;
        this.programSubtitle = subtitleView;

        accentTextColor = context.getResources().getColor(R.color.accent_100);
        secondaryTextColor = context.getResources().getColor(R.color.white_80);

        // Used only for the catch-up air time, formatted in the device's default locale.
        String pattern = context.getString(R.string.player_shared__program_start_date_format_pattern);

        dateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
    }


    @Override
    public void setProgram(EpgProgram program, EpgProgramType programState) {
        setTitleView(program);
        setSubtitleView(program, programState);
    }

    private void setTitleView(EpgProgram program) {
        programTitle.setText(program.getTitle());
    }

    private void setSubtitleView(EpgProgram program, EpgProgramType programState) {
        // A null programState throws NullPointerException at the switch, and a value not listed
        // here leaves the subtitle unchanged.
        switch (programState) {
            case LIVE:
            case TIME_SHIFT:
                // TIME_SHIFT falls through, so it gets the same live subtitle as LIVE.
                setLivePlaybackSubtitle(program);
                break;
            case CATCHUP:
                setCatchupPlaybackSubtitle(program);
                break;
            case VOD:
                setVodPlaybackSubtitle();
                break;
        }
    }

    private void setLivePlaybackSubtitle(EpgProgram program) {
        String startDateStr = DateUtils.formatProgramTime(program.getStartDate(), program.getEndDate());
        SpannableString spannableString = new SpannableString(startDateStr);
        // Colours the whole time range in the secondary colour.
        spannableString.setSpan(new ForegroundColorSpan(secondaryTextColor), 0, startDateStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Puts the mark on the left side; the zeros leave the other sides without a drawable.
        programSubtitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.player_shared__mark_live_normal, 0, 0, 0);
        programSubtitle.setText(spannableString);
        // Each subtitle setter makes the subtitle visible whatever value setAvailable last set.
        programSubtitle.setVisibility(View.VISIBLE);
    }

    private void setCatchupPlaybackSubtitle(EpgProgram program) {
        String catchupString = context.getString(R.string.player_views__catchup_program);
        String timeString = context.getString(R.string.player_views__catchup_program_air_time_template, dateFormat.format(program.getStartDate()));
        // If the label were 7 characters, the accent span would cover [0,7) and the secondary span
        // [7,end), so the joining space takes the secondary colour.
        String catchUpInfoStr = catchupString + " " + timeString;

        SpannableString spannableString = new SpannableString(catchUpInfoStr);
        spannableString.setSpan(new ForegroundColorSpan(accentTextColor), 0, catchupString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(secondaryTextColor), catchupString.length(), catchUpInfoStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        programSubtitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.player_shared__mark_catchup_normal, 0, 0, 0);
        programSubtitle.setText(spannableString);
        programSubtitle.setVisibility(View.VISIBLE);
    }

    private void setVodPlaybackSubtitle() {
        String vodLabelStr = context.getString(R.string.player_views__vod_program);
        SpannableString spannableVodLabelString = new SpannableString(vodLabelStr);
        // Colours the whole VOD label in the accent colour.
        spannableVodLabelString.setSpan(new ForegroundColorSpan(accentTextColor), 0, spannableVodLabelString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        programSubtitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.player_shared__mark_vod_normal, 0, 0, 0);
        programSubtitle.setText(spannableVodLabelString);
        programSubtitle.setVisibility(View.VISIBLE);
    }

    @Override
    public void reset() {
        // Visibility and the available flag are left as they are.
        programTitle.setText(null);
        programSubtitle.setText(null);
        // Zero ids remove the mark drawable from every side.
        programSubtitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    @Override
    public boolean isAvailable() {
        return available;
    }

    @Override
    public void setAvailable(boolean value) {
        // Stores the flag and applies it to both views at once.
        available = value;
        programTitle.setVisibility(value ? View.VISIBLE : View.GONE);
        programSubtitle.setVisibility(value ? View.VISIBLE : View.GONE);
    }
}
