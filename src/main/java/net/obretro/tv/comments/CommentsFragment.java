/*
 * Single-column screen listing a video's comments, opened by an intent that carries the video id,
 * an already-loaded first page and the id of the comment to select. onCreate injects the
 * controller factory, builds the controller for that video, seeds it with the first page and
 * creates a delegate that moves the selection to the requested comment when data first arrives.
 * The controller is bound to that delegate in onViewCreated and unbound in onDestroyView, so it
 * only pushes data while the view exists. The title starts invisible and fades in only while the
 * first item is selected.
 */
package net.obretro.tv.comments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v17.leanback.widget.FocusHighlight;
import android.support.v17.leanback.widget.Presenter;
import android.support.v17.leanback.widget.Row;
import android.support.v17.leanback.widget.RowPresenter;
import android.support.v17.leanback.widget.VerticalGridPresenter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.LinearInterpolator;

import java.util.List;

import javax.inject.Inject;

import net.obretro.model2.Comment;
import net.obretro.tv.ObretroTvApp;
import net.obretro.tv.R;
import net.obretro.tv.categories.common.ItemListFragment;
import net.obretro.tv.categories.common.ItemsListViewDelegate;
import net.obretro.tv.comments.ui.FullWidthCommentPresenter;
import net.obretro.tv.dagger.DataModule;

import org.parceler.Parcels;

public class CommentsFragment extends ItemListFragment<CommentsController> {

    /**
     * Intent extra keys read in onCreate; package-private so that code in this package which
     * starts the screen can use the same keys.
     */
    static final String EXTRA_VIDEO_ID = "extra_video_id";
    static final String EXTRA_FIRST_PAGE = "extra_first_page";
    static final String EXTRA_SELECTED_COMMENT_ID = "extra_selected_comment_id";

    @Inject
    CommentsController.Factory factory;

    private ItemsListViewDelegate<Comment> listViewDelegate;

    @Override
    protected VerticalGridPresenter onCreateGridPresenter() {
        // No zoom on focus, and false turns off the focus dimmer, so the selected comment looks
        // the same as the others.
        VerticalGridPresenter presenter = new VerticalGridPresenter(FocusHighlight.ZOOM_FACTOR_NONE, false);
        // One column, so each comment takes the full width of the list.
        presenter.setNumberOfColumns(1);
        presenter.setShadowEnabled(false);
        return presenter;
    }

    @Override
    protected Presenter onCreateItemPresenter() {
        return new FullWidthCommentPresenter();
    }

    @Override
    public View onInflateTitleView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View v = super.onInflateTitleView(inflater, parent, savedInstanceState);
        if (v != null) {
            // Starts hidden; onListItemSelected fades it in once the first item is selected.
            v.setAlpha(0f);
        }
        return v;
    }

    @Override
    protected void onListItemSelected(Presenter.ViewHolder itemViewHolder, Object item,
                                      RowPresenter.ViewHolder rowViewHolder, Row row) {
        super.onListItemSelected(itemViewHolder, item, rowViewHolder, row);

        final ViewPropertyAnimator animation = getTitleView().animate();
        // Cancels any fade still running, so quick selection changes don't leave two animations
        // fighting; the new fade starts from the current alpha.
        animation.cancel();

        // The title is shown only while the first item is selected.
        float targetAlpha = getSelectedPosition() == 0 ? 1f : 0f;

        animation.alpha(targetAlpha)
                .setInterpolator(new LinearInterpolator())
                .setDuration(getResources().getInteger(android.R.integer.config_longAnimTime))
                .start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Activity activity = getActivity();
        ObretroTvApp app = (ObretroTvApp) activity.getApplication();
        app.component().plus(new DataModule()).inject(this);

        Intent intent = getActivity().getIntent();

        // A missing video id falls back to 0.
        int videoId = intent.getIntExtra(EXTRA_VIDEO_ID, 0);
        List<Comment> firstPage =
                (List<Comment>) Parcels.unwrap(intent.getParcelableExtra(EXTRA_FIRST_PAGE));
        // 0 when absent; then only a comment with id 0 would be matched, and otherwise the
        // selection falls back to position 0.
        int selectedCommentId = intent.getIntExtra(EXTRA_SELECTED_COMMENT_ID, 0);

        // The delegate has to exist before onViewCreated binds the controller to it.
        listViewDelegate = new CommentsListViewDelegate(this, selectedCommentId);

        // controller is held by the base class; it must be set here, because onViewCreated and
        // onDestroyView use it.
        controller = factory.createController(videoId);
        // The first page goes through CommentsController.setFirstPage, which flattens replies, so
        // its rows match the layout of fetched pages.
        controller.setFirstPage(firstPage);

        setController(controller);

        setTitle(getString(R.string.title_reviews));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding waits until the view exists, because the delegate updates the fragment's list.
        controller.bindView(listViewDelegate);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding here pairs with the bind in onViewCreated, so the controller never pushes data
        // to a destroyed view.
        controller.unbindView();
    }

    @Override
    public boolean isTransitionsEnabled() {
        return false;
    }

    /**
     * Moves the selection to the requested comment the first time data is set.
     */
    private class CommentsListViewDelegate extends ItemsListViewDelegate<Comment> {
        private final int selectedCommentId;
        private boolean initialSelectionSet;

        /**
         * The second argument is the comment id from onCreate, not a position; it is stored as
         * selectedCommentId.
         */
        private CommentsListViewDelegate(ItemListFragment fragment, int selectedItemPosition) {
            super(fragment);
            this.selectedCommentId = selectedItemPosition;
        }

        @Override
        public void setData(List<Comment> data) {
            super.setData(data);
            // Runs only on the first setData call, so later pages keep the current selection.
            if (!initialSelectionSet) {
                initialSelectionSet = true;
                setInitialSelection(data);
            }
        }

        private void setInitialSelection(List<Comment> data) {
            // Falls back to 0 when no comment matches. For example, ids [5, 9, 12] with selected
            // id 9 give position 1.
            int position = 0;
            for (int i = 0; i < data.size(); i++) {
                Comment comment = data.get(i);
                if (comment.getId() == selectedCommentId) {
                    position = i;
                    break;
                }
            }
            CommentsFragment.this.setSelectedPosition(position);
        }
    }
}
