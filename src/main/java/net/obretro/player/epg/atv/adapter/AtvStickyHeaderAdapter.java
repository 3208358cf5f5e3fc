package net.obretro.player.epg.atv.adapter;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import net.obretro.model.player.epg.EpgProgram;
import net.obretro.player.epg.atv.R;

/**
 * Makes the header view naming the day of the program at a list position.
 */
public class AtvStickyHeaderAdapter {

    private final Context context;
    private final int layoutRes;
    private final AtvEpgArrayAdapter adapter;
    /**
     * One header view is reused for every draw: it is inflated once, and its text is reset on each
     * call.
     */
    private View headerView;

    public AtvStickyHeaderAdapter(Context context, @LayoutRes int layoutRes, AtvEpgArrayAdapter adapter) {
        this.context = context;
        this.layoutRes = layoutRes;
        this.adapter = adapter;
    }

    /**
     * The header of the day at the position, or null when no program stands there.
     */
    public View getHeaderView(ViewGroup parent, int position) {
        EpgProgram program = adapter.getProgram(position);
        // No header over loading or error markers.
        if (program == null) return null;
        if (headerView == null) {
            headerView = LayoutInflater.from(context).inflate(layoutRes, parent, false);
        }
        ((TextView) headerView.findViewById(R.id.player_epg_atv__header_title)).setText(
                DateUtils.formatDateTime(context, program.getStartDate().getTime(),
                        DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_WEEKDAY));
        return headerView;
    }
}
