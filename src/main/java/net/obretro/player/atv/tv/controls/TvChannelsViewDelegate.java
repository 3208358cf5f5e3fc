/*
 * Passes category-view callbacks on to an AtvTvPlaybackControlsFragment. Channel groups go
 * straight to the fragment. Fresh EPG data for channels is patched into rows the fragment has
 * already built, and the rows are left in place. Callbacks for subscriptions, errors, progress and
 * scroll reset are accepted and ignored.
 */
package net.obretro.player.atv.tv.controls;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ListRow;

import java.util.List;

import net.obretro.catalogue.tv.TvCategoryView;
import net.obretro.errors.ErrorInfo;
import net.obretro.model.TvChannel;
import net.obretro.model.TvChannelGroup;
import net.obretro.model.billing.DomainSubscriptionExtended;
import net.obretro.player.tv.TvChannelHolder;

public class TvChannelsViewDelegate implements TvCategoryView {

    private AtvTvPlaybackControlsFragment controlsFragment;

    TvChannelsViewDelegate(AtvTvPlaybackControlsFragment controlsFragment) {
        this.controlsFragment = controlsFragment;
    }

    @Override
    public void showTvChannels(List<TvChannelGroup> groups) {
        controlsFragment.updateChannels(groups);
    }

    @Override
    public void showTvSubscriptions(List<DomainSubscriptionExtended> subscriptions) {
        // do nothing
    }

    @Override
    public void updateChannelsEpg(List<TvChannel> channels) {
        // The walk starts at the fragment's first channel-group row, so rows before it are
        // skipped. Every row from there on is cast to a ListRow whose adapter holds
        // TvChannelHolder items. A row or item of any other type would throw ClassCastException.
        int groupsCount = controlsFragment.getFirstChannelCroupIndex();
        while (groupsCount < controlsFragment.getAdapter().size()) {
            ArrayObjectAdapter gridRowAdapter = (ArrayObjectAdapter) ((ListRow) controlsFragment.getAdapter().get(groupsCount)).getAdapter();
            int rowsCount = 0;
            while (rowsCount < gridRowAdapter.size()) {
                TvChannelHolder holder = (TvChannelHolder) gridRowAdapter.get(rowsCount);
                for (TvChannel channel : channels) {
                    // Holders are matched to channels by id. The holder is updated in place, then
                    // replace() makes the row adapter report the change so that item is rebound. A
                    // channel shown in several rows is updated in each one. If the list has the
                    // same id twice, each match triggers a replace and the last one wins.
                    if (holder.getChannel().getId() == channel.getId()) {
                        holder.setChannel(channel);
                        gridRowAdapter.replace(rowsCount, holder);
                    }
                }
                rowsCount++;
            }
            groupsCount++;
        }
    }

    @Override
    public void showError(ErrorInfo info) {
        // do nothing
    }

    @Override
    public void showProgress() {
        // do nothing
    }

    @Override
    public void hideProgress() {
        // do nothing
    }

    @Override
    public void resetScrollPosition() {
// do nothing
    }
}
