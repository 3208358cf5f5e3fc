/*
 * Leanback presenter that inflates a TvParentalControlControlsView for each TvParentalControlRow
 * and binds the row's info and a shared click listener to it. The constructor removes the row
 * header and turns off the select dim effect. The listener reaches views only at bind time, so
 * setActionClickedListener must be called before rows are bound for it to take effect.
 */
package net.obretro.player.atv.tv.parentalcontrol;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.RowPresenter;

import net.obretro.player.atv.tv.R;

public class TvParentalControlRowPresenter extends RowPresenter {

    private Context context;
    private TvParentalControlControlsView.OnParentalControlActionClickedListener actionClickedListener;

    public TvParentalControlRowPresenter(Context context) {
        this.context = context;
        setHeaderPresenter(null);
        setSelectEffectEnabled(false);
    }

    @Override
    protected ViewHolder createRowViewHolder(ViewGroup parent) {
        // The layout's root must be a TvParentalControlControlsView, because onBindRowViewHolder
        // casts vh.view to that type.
        View view = LayoutInflater.from(context).inflate(R.layout.player_tv_atv__parental_control_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindRowViewHolder(ViewHolder vh, Object item) {
        super.onBindRowViewHolder(vh, item);
        TvParentalControlControlsView view = (TvParentalControlControlsView) vh.view;
        // Items given to this presenter must be TvParentalControlRow, or this cast throws
        // ClassCastException.
        TvParentalControlRow row = (TvParentalControlRow) item;

        // The info is bound first because null info clears the button's click handler; the next
        // call then attaches the listener, unless the listener is null.
        view.setParentalControlInfo(row.getParentalControlInfo());
        view.setActionClickedListener(actionClickedListener);
        if (row.getParentalControlInfo() != null) {
            view.setActionClickedListener(actionClickedListener);
        }
    }

    public void setActionClickedListener(TvParentalControlControlsView.OnParentalControlActionClickedListener actionClickedListener) {
        this.actionClickedListener = actionClickedListener;
    }
}
