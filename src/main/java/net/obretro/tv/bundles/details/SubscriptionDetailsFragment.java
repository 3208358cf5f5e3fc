/*
 * Shows one subscription on a TV screen as rows: a header row with the subscription's own details,
 * then one card row per non-empty channel group and per non-empty video group. The fragment takes
 * its SubscriptionDetailsController from the host activity, binds itself as the controller's view,
 * and relays start, stop, retry and clicks to it. The controller answers through showProgress,
 * hideProgress, setData and setError, which move the state switcher between progress, content and
 * error, while setData rebuilds the one shared row adapter.
 */
package net.obretro.tv.bundles.details;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v17.leanback.widget.ArrayObjectAdapter;
import android.support.v17.leanback.widget.ClassPresenterSelector;
import android.support.v17.leanback.widget.HeaderItem;
import android.support.v17.leanback.widget.ListRow;
import android.support.v17.leanback.widget.ListRowPresenter;
import android.support.v17.leanback.widget.OnItemViewClickedListener;
import android.support.v17.leanback.widget.Presenter;
import android.support.v17.leanback.widget.Row;
import android.support.v17.leanback.widget.RowHeaderPresenter;
import android.support.v17.leanback.widget.RowPresenter;
import android.view.View;

import java.util.List;

import net.obretro.bundles.details.SubscriptionDetailsController;
import net.obretro.bundles.details.SubscriptionDetailsView;
import net.obretro.commons.views.SceneTransitionData;
import net.obretro.model2.CompactVideo;
import net.obretro.model2.TvChannel;
import net.obretro.model2.billing.ChannelGroup;
import net.obretro.model2.billing.DomainSubscriptionExtended;
import net.obretro.model2.billing.VideoGroup;
import net.obretro.tv.R;
import net.obretro.tv.fragments.StateSwitcherRowsFragment;
import net.obretro.tv.presenters.ActivatedListRowPresenter;
import net.obretro.tv.presenters.TvChannelCardPresenter;
import net.obretro.tv.presenters.VideoCardPresenter;
import net.obretro.tv.views.ImageCardViewEx;

public class SubscriptionDetailsFragment extends StateSwitcherRowsFragment
                                         implements SubscriptionDetailsView {

    /**
     * Set in onActivityCreated, so lifecycle and click callbacks rely on that having run first.
     */
    private SubscriptionDetailsController controller;
    private ArrayObjectAdapter adapter;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast requires the host to be a SubscriptionDetailsActivity.
        controller = ((SubscriptionDetailsActivity) getActivity()).getController();
        controller.bindView(this);

        // Picks a presenter by the row's class: the header row gets its own presenter, ordinary
        // ListRows the list presenter below.
        ClassPresenterSelector presenterSelector = new ClassPresenterSelector();
        presenterSelector.addClassPresenter(
                SubscriptionDetailsHeaderRow.class,
                new SubscriptionDetailsHeaderRowPresenter(getActivity()));

        ListRowPresenter rowPresenter = new ActivatedListRowPresenter();
        rowPresenter.setHeaderPresenter(new RowHeaderPresenter(R.layout.layout_row_header));
        presenterSelector.addClassPresenter(ListRow.class, rowPresenter);

        adapter = new ArrayObjectAdapter(presenterSelector);
        setAdapter(adapter);

        setOnItemViewClickedListener(new OnItemViewClickedListener() {
            @Override
            public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
                // Dispatch by item type; a video click also passes the card's parent view so the
                // controller can run a shared-element transition.
                if (item instanceof TvChannel) {
                    controller.onTvChannelClicked((TvChannel) item);
                } else if (item instanceof CompactVideo) {
                    View sharedView = ((ImageCardViewEx) itemViewHolder.view).getCardParent();
                    String sharedElementName = "extra_hero";
                    controller.onVideoClicked((CompactVideo) item,
                            new SceneTransitionData(sharedElementName, sharedView));
                } else {
                    // Clicks on the header's action button arrive here
                    controller.performPurchase();
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        controller.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        controller.stop();
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // The callback reads controller when retry is pressed, not now, which matters because
        // onViewCreated runs before onActivityCreated assigns it.
        stateSwitcher().setErrorStateCallback(new Runnable() {
            @Override
            public void run() {
                controller.onRetry();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view is unbound when its views are destroyed, matching bindView in
        // onActivityCreated; the retry callback is cleared as well.
        controller.unbindView();
        stateSwitcher().setErrorStateCallback(null);
    }

    @Override
    public void showProgress() {
        stateSwitcher().setProgressState();
    }

    @Override
    public void hideProgress() {
        stateSwitcher().setContentState();
    }

    @Override
    public void setData(DomainSubscriptionExtended subscription) {
        // Clearing first lets repeated setData calls replace the rows instead of appending a
        // second copy.
        adapter.clear();

        adapter.add(new SubscriptionDetailsHeaderRow(subscription));

        List<ChannelGroup> channelsGroups = subscription.getChannelGroups();
        for (ChannelGroup cg: channelsGroups) {
            // Empty groups are skipped, so a group with no items yields no row and no bare header.
            if (cg.getItems().size() > 0) {

                ArrayObjectAdapter channelsAdapter =
                        new ArrayObjectAdapter(new TvChannelCardPresenter(getActivity()));

                // Each row gets its own adapter and card presenter; inserting at index 0 of the
                // empty adapter keeps the group's item order.
                channelsAdapter.addAll(0, cg.getItems());

                ListRow channelsRow = new ListRow(new HeaderItem(-1, cg.getTitle()),
                        channelsAdapter);

                adapter.add(channelsRow);
            }
        }

        // Video rows follow all channel rows, so for two channel groups and one video group the
        // order is header, channels, channels, videos.
        List<VideoGroup> videosGroups = subscription.getVideoGroups();
        for (VideoGroup vg : videosGroups) {
            if (vg.getItems().size() > 0) {

                ArrayObjectAdapter videosAdapter =
                        new ArrayObjectAdapter(new VideoCardPresenter(getActivity()));

                videosAdapter.addAll(0, vg.getItems());

                ListRow videoRow = new ListRow(new HeaderItem(-1, vg.getTitle()),
                        videosAdapter);

                adapter.add(videoRow);
            }
        }

        setAdapter(adapter);
    }

    @Override
    public void setError(Throwable error) {
        // The error state offers a retry, which runs the callback set in onViewCreated and so
        // controller.onRetry.
        stateSwitcher().setErrorStateWithRetry(error);
    }
}
