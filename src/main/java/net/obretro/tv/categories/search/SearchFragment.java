/*
 * Leanback search screen that feeds typed or spoken queries to an injected SearchController and
 * renders what the controller sends back as one row of video cards. The fragment is both the
 * controller's view and its navigator: the view is bound in onViewCreated and unbound in
 * onDestroyView, while start, stop and dispose follow onStart, onStop and onDestroy. Results live
 * in one ListRow of the outer adapter; setData replaces its items, addData appends pages, and
 * selecting an item near the row's end asks for the next page. Progress display is delayed through
 * a Handler that only weakly references the fragment.
 */
package net.obretro.tv.categories.search;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v17.leanback.widget.ArrayObjectAdapter;
import android.support.v17.leanback.widget.ListRow;
import android.support.v17.leanback.widget.ListRowPresenter;
import android.support.v17.leanback.widget.ObjectAdapter;
import android.support.v17.leanback.widget.OnItemViewClickedListener;
import android.support.v17.leanback.widget.OnItemViewSelectedListener;
import android.support.v17.leanback.widget.Presenter;
import android.support.v17.leanback.widget.Row;
import android.support.v17.leanback.widget.RowPresenter;
import android.support.v17.leanback.widget.SpeechRecognitionCallback;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;

import net.obretro.catalogue.categories.VideoListNavigator;
import net.obretro.catalogue.categories.VideoListView;
import net.obretro.catalogue.categories.search.SearchController;
import net.obretro.commons.views.SceneTransitionData;
import net.obretro.model2.CompactVideo;
import net.obretro.tv.ObretroTvApp;
import net.obretro.tv.R;
import net.obretro.tv.dagger.DataModule;
import net.obretro.tv.presenters.NoPrefetchListRowPresenter;
import net.obretro.tv.presenters.VideoCardPresenter;
import net.obretro.tv.video.VideoDetailsActivity;
import net.obretro.tv.views.ImageCardViewEx;

public class SearchFragment extends android.support.v17.leanback.app.SearchFragment implements VideoListView,
                                                                                                android.support.v17.leanback.app.SearchFragment.SearchResultProvider,
                                                                                                OnItemViewClickedListener,
                                                                                                OnItemViewSelectedListener,
                                                                                                SpeechRecognitionCallback,
                                                                                                VideoListNavigator {
                                                                                                    
    @Inject
    SearchController controller;
    
    private static final String TAG = "SearchFragment";

    private static final boolean FINISH_ON_RECOGNIZER_CANCELED = false;
    /**
     * Request code that ties the speech recognizer's result back to onActivityResult.
     */
    private static final int REQUEST_SPEECH = 0x10;

    /**
     * Message codes read by MessageHandler; MSG_PROGRESS is the one posted by showProgress.
     */
    private static final int MSG_EMPTY_QUERY = 1;
    private static final int MSG_PROGRESS = 2;

    /**
     * If hideProgress runs within 300 ms of showProgress, the indicator never appears, so fast
     * searches do not flash it.
     */
    private static final long PROGRESS_DELAY_IN_MILLIS = 300;

    /**
     * Outer rows adapter handed to leanback; it holds at most the one results row, since
     * createResultsRow only runs while resultsAdapter is null and removeResultsRow clears
     * everything.
     */
    private ArrayObjectAdapter adapter;
    private Handler handler;

    // views
    private View emptyView;
    private View progressView;
    
    /**
     * Items of the results row; null whenever no row exists, which setData and addData use to
     * decide whether to build one.
     */
    private ArrayObjectAdapter resultsAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((ObretroTvApp) getActivity().getApplication()).component().plus(new DataModule()).inject(this);

        // Created before any view so showProgress and hideProgress always have a handler to post
        // to.
        handler = new MessageHandler(this);

        adapter = new ArrayObjectAdapter(new NoPrefetchListRowPresenter());

        setOnItemViewClickedListener(this);
        setOnItemViewSelectedListener(this);

        // With this callback set, leanback calls recognizeSpeech instead of running its own
        // recognizer.
        setSpeechRecognitionCallback(this);

        setSearchResultProvider(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = super.onCreateView(inflater, container, savedInstanceState);
        FrameLayout searchFrame = (FrameLayout) root.findViewById(R.id.lb_search_frame);

        // If the leanback layout has no search frame, emptyView and progressView stay null, which
        // is why every later use of them is null-checked.
        if (searchFrame != null) {
            View group = inflater.inflate(R.layout.layout_search, container, false);

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            searchFrame.addView(group, params);

            emptyView = group.findViewById(R.id.empty_view);
            // Both overlays start hidden until the controller reports a state.
            emptyView.setVisibility(View.GONE);

            progressView = group.findViewById(R.id.progress_view);
            progressView.setVisibility(View.GONE);
        }

        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Makes the results grid focusable so it can take focus away from the search bar.
        View list = getRowsFragment().getVerticalGridView();
        if (list != null) {
            list.setFocusableInTouchMode(true);
            list.setFocusable(true);
        }

        // The view was already bound in onViewCreated, which runs before onStart, so the
        // controller starts with a view attached.
        controller.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        controller.dispose();
    }

    @Override
    public void onActivityResult (int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful speech request is handled; a cancelled or failed result is ignored.
        switch (requestCode) {
            case REQUEST_SPEECH:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        // Hands the recognizer's result intent to the base class with submit set,
                        // so the spoken text is applied as a submitted query.
                        setSearchQuery(data, true);
                        break;
                }
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both references are cleared again in onDestroyView, so the controller never holds a view
        // from a destroyed layout.
        controller.bindView(this);
        controller.setNavigator(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        
        controller.stop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        controller.unbindView();
        controller.setNavigator(null);

        // Drops any delayed MSG_PROGRESS so it cannot run after the view is gone.
        handler.removeCallbacksAndMessages(null);
    }

    public boolean hasResults() {
        return adapter.size() > 0;
    }

    @Override
    public void showProgress() {
        // Removing first restarts the delay: calls 100 ms apart keep pushing the indicator back,
        // and it appears only 300 ms after the last one.
        handler.removeMessages(MSG_PROGRESS);
        handler.sendEmptyMessageDelayed(MSG_PROGRESS, PROGRESS_DELAY_IN_MILLIS);
    }

    private void showProgressInternal() {
        if (progressView != null) {
            progressView.setVisibility(View.VISIBLE);
        }
        if (emptyView != null) {
            // Hides the empty message so the progress and empty states never show together.
            emptyView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void hideProgress() {
        // Cancels a pending delayed show as well as hiding an indicator that is already visible.
        handler.removeMessages(MSG_PROGRESS);

        if (progressView != null) {
            progressView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showLoadNextProgress() {
    }

    @Override
    public void hideLoadNextProgress() {
    }

    @Override
    public void showError(Throwable error) {
    }

    @Override
    public void showLoadNextError(Throwable error) {
    }

    @Override
    public void showEmpty() {
        // Removes the results row so stale videos do not sit behind the empty message; the next
        // setData builds a new row.
        hideProgress();
        removeResultsRow();
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setData(List<CompactVideo> data) {
        // Reuses the existing row when there is one, only replacing its items.
        if (resultsAdapter == null) {
            createResultsRow();
        } else {
            resultsAdapter.clear();
        }
        resultsAdapter.addAll(0, data);

        // Moves selection to the first row and its first item so a new result set starts at the
        // front.
        getRowsFragment().setSelectedPosition(0, false, new ListRowPresenter.SelectItemViewHolderTask(0));
        if (emptyView != null) {
            emptyView.setVisibility(View.INVISIBLE);
        }
    }

    private void createResultsRow() {
        VideoCardPresenter itemPresenter = new VideoCardPresenter(getActivity());
        resultsAdapter = new ArrayObjectAdapter(itemPresenter);
        Row row = new ListRow(resultsAdapter);
        row.setId(R.id.search_results_row_id);
        adapter.add(row);
    }

    @Override
    public void addData(List<CompactVideo> data) {
        if (resultsAdapter == null) {
            createResultsRow();
        }

        // Appends a page at the end; if showEmpty removed the row, a fresh one is built first.
        resultsAdapter.addAll(resultsAdapter.size(), data);
    }

    private void removeResultsRow() {
        // Nulling resultsAdapter after clearing is what makes the next setData or addData rebuild
        // the row.
        adapter.clear();
        resultsAdapter = null;
    }

    @Override
    public ObjectAdapter getResultsAdapter() {
        return adapter;
    }

    @Override
    public boolean onQueryTextChange(String newQuery) {
        // Typing and submitting are handled alike; returning true reports the event as consumed.
        onQueryChanged(newQuery);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String newQuery) {
        onQueryChanged(newQuery);
        return true;
    }

    private void onQueryChanged(String query) {
        // Empty or null text reaches the controller as null, so a cleared query always arrives as
        // one value.
        if (TextUtils.isEmpty(query)) {
            onEmptyQuery();
        } else {
            controller.onQueryChanged(query);
        }
    }

    private void onEmptyQuery() {
        controller.onQueryChanged(null);
    }


    @Override
    public void recognizeSpeech() {
        try {
            // The intent comes from the leanback base class; its result returns through
            // onActivityResult under REQUEST_SPEECH.
            startActivityForResult(getRecognizerIntent(), REQUEST_SPEECH);
        } catch (ActivityNotFoundException e) {
            String msg = "Cannot find activity for speech recognizer";
            // Without a recognizer app the failure is only logged and no voice query is made.
            Log.e(TAG, msg, e);
        }
    }

    public void focusOnSearch() {
        // Must be called while the view exists, since the search bar is looked up through
        // getView().
        getView().findViewById(R.id.lb_search_bar).requestFocus();
    }

    @Override
    public void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
        // Paging is triggered only by items found in the results row and close to its end.
        if (resultsAdapter != null && isCloseToPageEnd(item)) {
            controller.onLoadNext();
        }
    }

    private boolean isCloseToPageEnd(Object item) {
        if (resultsAdapter != null) {
            int index = resultsAdapter.indexOf(item);
            if (index != -1) {
                // True within the last ten items: with 30 loaded, indexes 20 to 29 qualify and 19
                // does not; with fewer than ten loaded, every item qualifies.
                return (index >= resultsAdapter.size() - 10);
            }
        }
        return false;
    }

    @Override
    public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
        // The casts expect every clicked card to be an ImageCardViewEx holding a CompactVideo; its
        // card parent becomes the shared element of the transition.
        View sharedElementView = ((ImageCardViewEx) itemViewHolder.view).getCardParent();
        String sharedElementName = "extra_hero";
        controller.onVideoClicked((CompactVideo) item, new SceneTransitionData(sharedElementName, sharedElementView));
    }

    @Override
    public void openVideoDetails(CompactVideo video, SceneTransitionData transitionData) {
        // Reached through the VideoListNavigator interface, since the fragment is registered as
        // the controller's navigator; the transition data is passed on to
        // VideoDetailsActivity.show.
        VideoDetailsActivity.show(getActivity(), video, transitionData);
    }

    /**
     * Static, with a weak reference, so queued messages do not keep a destroyed fragment in
     * memory.
     */
    private static class MessageHandler extends Handler {

        private final WeakReference<SearchFragment> ref;

        private MessageHandler(SearchFragment fragment) {
            this.ref = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            SearchFragment fragment = ref.get();
            // If the fragment has been collected, the message is dropped.
            if (fragment != null) {
                switch (msg.what) {
                    case MSG_EMPTY_QUERY:
                        fragment.onEmptyQuery();
                        break;
                    case MSG_PROGRESS:
                        fragment.showProgressInternal();
                        break;
                }
            }
        }
    }
}
