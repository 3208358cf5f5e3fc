/*
 * Custom compound view that inflates a channel details layout into itself and exposes its title,
 * program title, program time and extras text views for callers to fill. Every constructor runs
 * the same inflation, so the getters can be used right after construction.
 */
package net.obretro.core.catalogue.presenters.atv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TvChannelDetailsView extends LinearLayout {

    private TextView titleView;
    private TextView epgTitleView;
    private TextView epgTimeView;
    private TextView extrasView;

    public TvChannelDetailsView(Context context) {
        super(context);
        init();
    }

    public TvChannelDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TvChannelDetailsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Inflates with attachToRoot true, so the layout's views become children of this LinearLayout
     * and findViewById can find them. An id missing from the layout leaves that getter returning
     * null.
     */
    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.layout_tv_channel_details, this, true);

        titleView = findViewById(R.id.title);
        epgTitleView = findViewById(R.id.epg_program);
        epgTimeView = findViewById(R.id.epg_time);
        extrasView = findViewById(R.id.extras);
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getEpgTitleView() {
        return epgTitleView;
    }

    public TextView getEpgTimeView() {
        return epgTimeView;
    }

    public TextView getExtrasView() {
        return extrasView;
    }

}
