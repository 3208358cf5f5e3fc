/*
 * Lets the catalogue's channel details presenter show TvChannelHolder items by passing each
 * holder's channel to the base class binding.
 */
package net.obretro.player.atv.tv.controls;

import android.content.Context;

import androidx.leanback.widget.Presenter;

import net.obretro.core.catalogue.presenters.atv.TvChannelDetailsPresenter;
import net.obretro.player.tv.TvChannelHolder;

public class TvChannelHolderDetailsPresenter extends TvChannelDetailsPresenter {

    public TvChannelHolderDetailsPresenter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        // Any item that is not a TvChannelHolder fails here with ClassCastException.
        TvChannelHolder channelHolder = (TvChannelHolder) item;
        super.onBindViewHolder(viewHolder, channelHolder.getChannel());
    }
}
