/*
 * Lets the catalogue's channel card presenter show TvChannelHolder items by unwrapping each holder
 * to its channel before the base class binds the card.
 */
package net.obretro.player.atv.tv.controls;

import android.content.Context;

import androidx.leanback.widget.Presenter;

import net.obretro.core.catalogue.presenters.atv.TvChannelCardPresenter;
import net.obretro.player.tv.TvChannelHolder;

public class TvChannelHolderCardPresenter extends TvChannelCardPresenter {

    public TvChannelHolderCardPresenter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        // Any item that is not a TvChannelHolder fails here with ClassCastException.
        TvChannelHolder channelHolder = (TvChannelHolder) item;
        super.onBindViewHolder(viewHolder, channelHolder.getChannel());
    }
}
