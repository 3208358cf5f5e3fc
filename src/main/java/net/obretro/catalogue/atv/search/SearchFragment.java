/*
 * Leanback search screen that sends query text to an injected SearchExtendedController and draws
 * what the controller pushes back through the SearchExtendedView callbacks, as one row per search
 * group. onCreate builds the row adapter, onViewCreated binds the controller, and onStart starts
 * it and registers listeners; onStop, onDestroyView and onDestroy undo these steps. A weakly held
 * handler moves focus into the results after a short delay. Selecting an item near a row's end
 * asks that row's group controller for another page, and clicks go to the controller with
 * shared-element data.
 */
package net.obretro.catalogue.atv.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.speech.SpeechRecognizer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.app.CustomSearchFragment;
import androidx.leanback.app.RowsSupportFragment;
import androidx.leanback.app.SearchSupportFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ClassPresenterSelector;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.ObjectAdapter;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.OnItemViewSelectedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;
import androidx.leanback.widget.SearchBar;
import androidx.leanback.widget.VerticalGridView;

import dagger.android.support.AndroidSupportInjection;

import java.lang.ref.WeakReference;
import java.util.Map;

import javax.inject.Inject;

import net.obretro.analytics.tracker.ObretroEventTracker;
import net.obretro.analytics.tracker.PageView;
import net.obretro.catalogue.atv.R;
import net.obretro.catalogue.atv.member.MemberCardPresenter;
import net.obretro.catalogue.categories.search.SearchNavigator;
import net.obretro.catalogue.categories.search.extended.SearchExtendedController;
import net.obretro.catalogue.categories.search.extended.SearchExtendedView;
import net.obretro.catalogue.categories.search.extended.SearchGroupController;
import net.obretro.core.catalogue.presenters.atv.CardPresenter;
import net.obretro.core.catalogue.presenters.atv.ImageCardViewEx;
import net.obretro.core.catalogue.presenters.atv.NoPrefetchListRowPresenter;
import net.obretro.core.catalogue.presenters.atv.TvChannelItemPresenter;
import net.obretro.core.catalogue.presenters.atv.VideoCardPresenter;
import net.obretro.errors.ErrorInfo;
import net.obretro.itemlist.DefaultItemListPage;
import net.obretro.itemlist.ItemListPage;
import net.obretro.itemlist.atv.BackPressedEmitter;
import net.obretro.itemlist.atv.OnBackPressedListener;
import net.obretro.model.CompactVideo;
import net.obretro.model.ConfigSearchGroup;
import net.obretro.model.Member;
import net.obretro.model.TvChannel;
import net.obretro.model.search.SearchGroup;
import net.obretro.model.search.SearchItemType;
import net.obretro.model.search.SearchResultsGrouped;
import net.obretro.navigation.SceneTransitionData;

public class SearchFragment extends CustomSearchFragment implements SearchExtendedView, SearchSupportFragment.SearchResultProvider,
        OnItemViewClickedListener, OnItemViewSelectedListener, OnBackPressedListener {

    public static final String TAG = "SearchFragment";

    private static final int REQUEST_SPEECH = 0x00000010;

    /**
     * Message code for the delayed move of focus into the results grid, handled by MessageHandler.
     */
    private static final int MSG_CONTENTS_FOCUS = 1;
    private static final boolean FINISH_ON_RECOGNIZER_CANCELED = false;

    @Inject
    SearchExtendedController controller;
    @Inject
    SearchGroupControllerProvider groupControllerProvider;
    @Inject
    ObretroEventTracker eventTracker;
    @Inject
    SearchNavigator searchNavigator;

    private ArrayObjectAdapter adapter;

    private Handler handler;

    /**
     * Set when the search bar submits a spoken query; setData reads it to move focus into the
     * results once they arrive, then resets it.
     */
    private boolean spreechRecognizedSearch;
    private SearchBar searchBar;

    private View emptyView;
    private View progressView;
    private View promptView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidSupportInjection.inject(this);

        // Voice recognition starts on its own only when the device reports a speech recognizer.
        mAutoStartRecognition = SpeechRecognizer.isRecognitionAvailable(getActivity());
        // Bound to the thread running onCreate; its pending messages are dropped in onDestroyView.
        handler = new MessageHandler(this);
        // The SearchGroupRow presenter gets the same groupControllerProvider that onItemSelected
        // and clearData use, so the rows and the paging code work with the same group controllers.
        ClassPresenterSelector rowSelector = new ClassPresenterSelector();
        rowSelector.addClassPresenter(ListRow.class, new NoPrefetchListRowPresenter());
        rowSelector.addClassPresenter(SearchGroupRow.class, new SearchGroupRowPresenter(groupControllerProvider));
        adapter = new ArrayObjectAdapter(rowSelector);

        setOnItemViewClickedListener(this);
        setOnItemViewSelectedListener(this);
        setSearchResultProvider(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The overlay with the empty, prompt and progress views is added only when the leanback
        // search frame exists; otherwise those fields stay null and setViewVisible skips them.
        FrameLayout searchFrame = (FrameLayout) view.findViewById(R.id.lb_search_frame);
        if (searchFrame != null) {
            View layout = inflater.inflate(R.layout.layout_search, container, false);
            searchFrame.addView(layout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            emptyView = layout.findViewById(R.id.empty_view);
            emptyView.setVisibility(View.GONE);
            promptView = layout.findViewById(R.id.prompt_view);
            progressView = layout.findViewById(R.id.progress_view);
            progressView.setVisibility(View.GONE);
            searchBar = (SearchBar) view.findViewById(R.id.lb_search_bar);
        }
        return view;
    }

    /**
     * Does nothing until the rows fragment and its grid exist, and takes focus only when at least
     * one group row is present.
     */
    private void focusOnContents() {
        if (getRowsSupportFragment() == null || getRowsSupportFragment().getVerticalGridView() == null) {
            return;
        }
        if (hasResults()) {
            getRowsSupportFragment().getVerticalGridView().requestFocus();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Making the results grid focusable lets focusOnContents move focus onto it.
        final VerticalGridView gv = getRowsSupportFragment().getVerticalGridView();
        if (gv != null) {
            gv.setFocusableInTouchMode(true);
            gv.setFocusable(true);
        }

        controller.start();

        // The back listener and the search bar listener are registered here and removed in onStop,
        // so they act only while the fragment is started.
        setOnBackPressedListener(this);
        searchBar.setSearchBarListener(new SearchBar.SearchBarListener() {
            @Override
            public void onSearchQueryChange(String s) {
                onQueryTextChange(s);
            }

            @Override
            public void onSearchQuerySubmit(String s) {
                if (!searchBar.isRecognizing()) {
                    // Move focus to the results after a short delay.
                    handler.sendEmptyMessageDelayed(MSG_CONTENTS_FOCUS, 200);
                } else {
                    // User has just spoken this query.
                    onQueryTextChange(s);
                    spreechRecognizedSearch = true;
                }
            }

            @Override
            public void onKeyboardDismiss(String s) {
                // Move focus to the results after a short delay.
                handler.sendEmptyMessageDelayed(MSG_CONTENTS_FOCUS, 200);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        eventTracker.trackEvent(PageView.page("search"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the controller and every cached group controller once the fragment is
        // destroyed.
        controller.dispose();
        groupControllerProvider.clear();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Speech results returned for REQUEST_SPEECH are placed in the search bar and submitted at
        // once.
        if (requestCode == REQUEST_SPEECH && resultCode == Activity.RESULT_OK) {
            setSearchQuery(data, true);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding happens after the view exists, so the show and setData callbacks find the
        // overlay views made in onCreateView; onDestroyView undoes both calls.
        controller.bindView(this);
        controller.setNavigator(searchNavigator);
    }

    @Override
    public void onStop() {
        super.onStop();

        controller.stop();
        // Any running voice recognition stops along with the controller when the fragment stops.
        searchBar.stopRecognition();
        searchBar.setSearchBarListener(null);
        setOnBackPressedListener(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        controller.unbindView();
        controller.setNavigator(null);
        // Drops any pending focus message, since the grid it would focus belonged to the destroyed
        // view.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * True when the results adapter holds at least one group row. SearchActivity uses this to
     * choose between a new search and voice input, and to decide whether left moves focus back to
     * the search bar.
     */
    public boolean hasResults() {
        return adapter.size() > 0;
    }

    /**
     * Each show method clears the rows and the cached group controllers, then leaves exactly one
     * of the progress, empty and prompt views visible.
     */
    @Override
    public void showProgress() {
        clearData();

        setEmptyVisible(false);
        setPromptVisible(false);
        setProgressVisible(true);
    }

    @Override
    public void showEmpty() {
        clearData();

        setEmptyVisible(true);
        setPromptVisible(false);
        setProgressVisible(false);
    }

    @Override
    public void showPrompt() {
        clearData();

        setEmptyVisible(false);
        setPromptVisible(true);
        setProgressVisible(false);
    }

    @Override
    public void showError(ErrorInfo errorInfo) {
    }

    /**
     * Rebuilds all rows from scratch. For each type in the result's order map that has a group, a
     * row adapter with that type's card presenter and a page with the group's items and total are
     * wrapped into a SearchGroupRow. Types without a group are skipped, so rows follow the order
     * map's iteration order.
     */
    @Override
    public void setData(SearchResultsGrouped data) {
        clearData();

        Map<SearchItemType, ConfigSearchGroup> order = data.getOrder();
        for (SearchItemType headerItem : order.keySet()) {
            SearchGroup searchGroup = data.getSearchGroup(headerItem);
            if (searchGroup != null) {
                ArrayObjectAdapter rowAdapter = new ArrayObjectAdapter(getPresenterForClass(headerItem));
                ItemListPage items = new DefaultItemListPage.Builder()
                        .setItems(searchGroup.getItems())
                        .setTotal(searchGroup.getTotal())
                        .build();

                SearchGroupRow row = createRowForClass(headerItem, items, order.get(headerItem), rowAdapter);
                adapter.add(row);
            }
        }

        // Selects the first item of the first row without animation, so the results open at their
        // start.
        getRowsSupportFragment().setSelectedPosition(0, false, new ListRowPresenter.SelectItemViewHolderTask(0));

        if (spreechRecognizedSearch) {
            handler.sendEmptyMessageDelayed(MSG_CONTENTS_FOCUS, 200);
            spreechRecognizedSearch = false;
        }

        // All three overlays are hidden once results are set, even when no group produced a row.
        setEmptyVisible(false);
        setPromptVisible(false);
        setProgressVisible(false);
    }

    private void clearData() {
        adapter.clear();
        groupControllerProvider.clear();
    }

    private void setProgressVisible(boolean visible) {
        setViewVisible(progressView, visible);
    }

    private void setEmptyVisible(boolean visible) {
        setViewVisible(emptyView, visible);
    }

    private void setPromptVisible(boolean visible) {
        setViewVisible(promptView, visible);
    }

    /**
     * A hidden overlay becomes INVISIBLE rather than GONE and so keeps its layout space after the
     * first change; onCreateView sets empty and progress to GONE at the start.
     */
    private void setViewVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Maps a search type to its card presenter; any type other than VIDEO, MEMBER or CHANNEL
     * leaves it null.
     */
    private CardPresenter getPresenterForClass(SearchItemType headerItem) {
        CardPresenter presenter = null;
        switch (headerItem) {
            case VIDEO:
                presenter = new VideoCardPresenter(getActivity());
                break;
            case MEMBER:
                presenter = new MemberCardPresenter(getActivity());
                break;
            case CHANNEL:
                presenter = new TvChannelItemPresenter(getActivity());
                break;
        }
        return presenter;
    }

    /**
     * The header takes its id and title from the group's configuration, while the row keeps its
     * type for group controller lookups in onItemSelected.
     */
    private SearchGroupRow createRowForClass(SearchItemType headerItem, ItemListPage items, ConfigSearchGroup group, ArrayObjectAdapter adapter) {
        HeaderItem header = new HeaderItem(group.getId(), group.getTitle());
        return new SearchGroupRow(headerItem, items, header, adapter);
    }

    /**
     * The search fragment shows whatever this adapter holds, so rows added in setData appear
     * without further calls.
     */
    @Override
    public ObjectAdapter getResultsAdapter() {
        return adapter;
    }

    /**
     * Both text changes and submits go to the controller through onQueryChanged, so each edit of
     * the text is sent as a new query.
     */
    @Override
    public boolean onQueryTextChange(String newQuery) {
        onQueryChanged(newQuery);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        onQueryChanged(query);
        return true;
    }

    private void onQueryChanged(String query) {
        controller.onQueryChanged(query);
    }

    public void focusOnSearch() {
        getView().findViewById(R.id.lb_search_bar).requestFocus();
    }

    /**
     * Loads the next page when the selected item is among the last ten of its row. With 30 items
     * loaded, selecting index 20 or later qualifies, since 20 >= 30 - 10. The row's group
     * controller comes from the shared provider and is asked for more only once it has started.
     */
    @Override
    public void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
        SearchGroupRow searchGroupRow = (SearchGroupRow) row;
        ArrayObjectAdapter adapter = (ArrayObjectAdapter) searchGroupRow.getAdapter();
        int index = adapter.indexOf(item);
        if (index >= adapter.size() - 10) {
            SearchGroupController groupController = groupControllerProvider.getGroupController(searchGroupRow.getRowType(), "");
            if (groupController.isStarted()) {
                groupController.onLoadNext();
            }
        }
    }

    /**
     * Videos and members pass their card views as shared-element sources, under "extra_hero" and
     * "hero"; channels open without one, and other item types are ignored.
     */
    @Override
    public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
        if (item instanceof CompactVideo) {
            ImageCardViewEx imageCardViewEx = (ImageCardViewEx) itemViewHolder.view;
            ViewGroup mainImageParent = imageCardViewEx.getCardParent();
            SceneTransitionData data = new SceneTransitionData("extra_hero", mainImageParent);
            controller.onVideoClicked((CompactVideo) item, data);
        }

        if (item instanceof Member) {
            ImageCardViewEx imageCardViewEx = (ImageCardViewEx) itemViewHolder.view;
            ImageView imageView = imageCardViewEx.getMainImageView();
            SceneTransitionData data = new SceneTransitionData("hero", imageView);
            controller.onMemberClicked((Member) item, data);
        }

        if (item instanceof TvChannel) {
            controller.onChannelClicked((TvChannel) item);
        }
    }

    /**
     * Only an activity that implements BackPressedEmitter receives the listener; otherwise both
     * registration and removal are skipped.
     */
    private void setOnBackPressedListener(OnBackPressedListener listener) {
        final FragmentActivity activity = getActivity();
        if (activity instanceof BackPressedEmitter) {
            ((BackPressedEmitter) activity).setOnBackPressedListener(listener);
        }
    }

    /**
     * When the selected row is scrolled past its first item, back returns that row to item 0 and
     * consumes the press; in every other case, returning false leaves the press unhandled.
     */
    @Override
    public boolean onBackPressed() {
        RowsSupportFragment rowsSupportFragment = getRowsSupportFragment();
        if (rowsSupportFragment != null) {
            int position = rowsSupportFragment.getSelectedPosition();
            RowPresenter.ViewHolder rowViewHolder = rowsSupportFragment.getRowViewHolder(position);
            if (rowViewHolder instanceof ListRowPresenter.ViewHolder) {
                ListRowPresenter.ViewHolder rowPresenterViewHolder = (ListRowPresenter.ViewHolder) rowViewHolder;
                if (rowPresenterViewHolder.getSelectedPosition() > 0) {
                    rowsSupportFragment.setSelectedPosition(position, true, new ListRowPresenter.SelectItemViewHolderTask(0));
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Holds the fragment weakly so a delayed message cannot keep a destroyed fragment alive; a
     * message that arrives after the fragment is collected is ignored.
     */
    private static class MessageHandler extends Handler {

        private final WeakReference<SearchFragment> ref;

        private MessageHandler(SearchFragment fragment) {
            super();
            this.ref = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            SearchFragment fragment = ref.get();
            if (fragment == null) {
                return;
            }
            switch (msg.what) {
                case MSG_CONTENTS_FOCUS:
                    fragment.focusOnContents();
                    break;
            }
        }
    }
}
