/*
 * Builds the error line for a schedule page that failed to load: it inflates the given layout and
 * writes the ErrorItem's message into its message TextView.
 */
package net.obretro.player.epg.atv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.leanback.widget.Presenter;

import net.obretro.player.epg.ErrorItem;
import net.obretro.player.epg.atv.R;

/**
 * Error line shown at an edge of the schedule when a day failed to load; clicking it retries.
 */
public class AtvErrorPresenter extends Presenter {

    private final int layoutRes;

    public AtvErrorPresenter(Context context, @LayoutRes int layoutRes) {
        this.layoutRes = layoutRes;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because the list adds the view to its parent itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        // The cast requires an ErrorItem; any other item type throws ClassCastException.
        ErrorItem errorItem = (ErrorItem) item;
        ((TextView) viewHolder.view.findViewById(R.id.player_epg_atv__error_message))
                .setText(errorItem.getErrorInfo().getMessageText());
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
    }
}
