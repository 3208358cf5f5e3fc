/*
 * TV channel browse screen built on leanback rows. It serves as both the controller's view and its
 * navigator: it turns each channel group into a titled row of channel cards and opens the player
 * when a card is clicked. The lifecycle drives the controller in order: inject in onCreate, attach
 * navigator and view in onViewCreated, start and stop with the fragment, detach in onDestroyView,
 * dispose in onDestroy. Progress, content and error states go through the base class's state
 * switcher, and its error state calls back into the controller's retry.
 */
package net.obretro.tv.categories.tv.channels;

import android.os.Bundle;
import android.support.v17.leanback.widget.ArrayObjectAdapter;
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

import javax.inject.Inject;

import net.obretro.model2.TvChannel;
import net.obretro.tv.ObretroTvApp;
import net.obretro.tv.R;
import net.obretro.tv.dagger.DataModule;
import net.obretro.tv.fragments.StateSwitcherRowsFragment;
import net.obretro.tv.player.tv.TvPlayerActivity;
import net.obretro.tv.presenters.ActivatedListRowPresenter;
import net.obretro.tv.presenters.TvChannelCardPresenter;

public class TvChannelsFragment extends StateSwitcherRowsFragment
        implements TvChannelsView, TvChannelsNavigator {

    @Inject
    TvChannelsController controller;

    private ArrayObjectAdapter adapter;
    private Runnable onRetryCallback;

    public TvChannelsFragment() {
        // The row adapter is created in the constructor, so it already exists when the first
        // setData call arrives.
        ListRowPresenter listRowPresenter = new ActivatedListRowPresenter();
        listRowPresenter.setHeaderPresenter(new RowHeaderPresenter(R.layout.layout_row_header, false));
        this.adapter = new ArrayObjectAdapter(listRowPresenter);

        setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ObretroTvApp) getActivity().getApplication())
                .component()
                .plus(new DataModule())
                .inject(this);

         setOnItemViewClickedListener(new OnItemViewClickedListener() {
             @Override
             public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
                 // Clicks on anything that is not a channel are ignored.
                 if (item instanceof TvChannel) {
                     controller.onTvChannelSelected((TvChannel) item);
                 }
             }
         });

        onRetryCallback = new Runnable() {
            @Override
            public void run() {
                // The null check keeps the callback inert if injection left no controller.
                if (controller != null) {
                    controller.onRetry();
                }
            }
        };
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The navigator and view are attached here, before onStart calls controller.start(), which
        // uses the view right away.
        controller.setNavigator(this);
        controller.bindView(this);

        // When the error state appears, it does not take focus by itself.
        stateSwitcher().setNeedErrorStateAutoFocus(false);
        stateSwitcher().setErrorStateCallback(onRetryCallback);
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
    public void onDestroyView() {
        super.onDestroyView();

        // Detaching drops the controller's references to this view. Unbinding also resets the
        // controller's flag, so the next view receives the cached rows.
        controller.setNavigator(null);
        controller.unbindView();
        stateSwitcher().setErrorStateCallback(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposal waits until the fragment itself is destroyed, so the controller and its cache
        // survive view recreation.
        controller.dispose();
    }

    @Override
    public void showProgress() {
        stateSwitcher().setProgressState();
    }

    @Override
    public void setData(List<TvChannelsGroup> groups) {
        stateSwitcher().setContentState();

        // Clearing first makes every call a full rebuild rather than appending to the earlier
        // rows.
        adapter.clear();

        for (TvChannelsGroup group : groups) {
            String title;
            // Category rows show their genre title. Favorites and others groups carry a null
            // title, so their labels come from string resources.
            switch (group.getType()) {
                case CATEGORY:
                    title = group.getTitle();
                    break;
                case OTHERS:
                    title = getString(R.string.player_tv__missing_genre);
                    break;
                case FAVORITES:
                    title = getString(R.string.title_favorites);
                    break;
                default:
                    title = "";
            }
            ArrayObjectAdapter groupAdapter = new ArrayObjectAdapter(new TvChannelCardPresenter(getActivity()));

            groupAdapter.addAll(0, group.getChannels());
            // Every header uses id -1; only the title differs between rows.
            adapter.add(new ListRow(new HeaderItem(-1, title), groupAdapter));
        }
    }

    @Override
    public void setError(Throwable error) {
        stateSwitcher().setErrorStateWithRetry(error);
    }

    @Override
    public void startPlayback(TvChannel channel, List<TvChannel> channels) {
        TvPlayerActivity.play(getActivity(), channel, channels);
    }
}
