/*
 * Shows a video's comments on TV as a single full-width column. onCreate injects dependencies,
 * reads CommentsInfo from the activity intent and builds the controller from it. onViewCreated
 * binds a delegate that selects the comment with the requested id once data arrives. The title
 * starts invisible and fades in when the first row is selected. Injection must run before factory
 * is used, which is why it precedes setController.
 */
package net.obretro.video.atv.comments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.LinearInterpolator;

import androidx.leanback.widget.FocusHighlight;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;
import androidx.leanback.widget.VerticalGridPresenter;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import javax.inject.Inject;

import net.obretro.itemlist.ItemListData;
import net.obretro.itemlist.ItemListPage;
import net.obretro.itemlist.atv.ItemListFragment;
import net.obretro.itemlist.atv.ItemListViewDelegate;
import net.obretro.model.Comment;
import net.obretro.utils.LangUtils;
import net.obretro.video.atv.R;
import net.obretro.video.atv.comments.ui.FullWidthCommentPresenter;
import net.obretro.video.comments.list.CommentsController;
import net.obretro.video.comments.list.CommentsInfo;
import net.obretro.video.comments.list.CommentsView;

import org.parceler.Parcels;

public class CommentsFragment extends ItemListFragment<CommentsController> {

    public static final String EXTRA_COMMENTS_INFO = "extra_comments_info";

    @Inject
    CommentsController.Factory factory;

    private CommentsInfo commentsInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidSupportInjection.inject(this);

        // The comments info comes from the hosting activity's intent, unwrapped from its Parceler
        // wrapper, rather than from fragment arguments.
        commentsInfo = Parcels.unwrap(getActivity().getIntent().getParcelableExtra(EXTRA_COMMENTS_INFO));
        setController(factory.createController(commentsInfo));

        setTitle(getString(R.string.video_atv__title_reviews));
        addPresenter(Comment.class, new FullWidthCommentPresenter());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The view is bound here and unbound in onDestroyView, so the one controller created in
        // onCreate serves every view the fragment builds.
        controller.bindView(new CommentsListViewDelegate(this, commentsInfo.getSelectedCommentId()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        controller.unbindView();
    }

    @Override
    protected VerticalGridPresenter onCreateGridPresenter() {
        // No focus zoom, one column and no shadow give a plain full-width list.
        VerticalGridPresenter presenter = new VerticalGridPresenter(FocusHighlight.ZOOM_FACTOR_NONE, false);
        presenter.setNumberOfColumns(1);
        presenter.setShadowEnabled(false);

        return presenter;
    }

    @Override
    public View onInflateTitleView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View titleView = super.onInflateTitleView(inflater, parent, savedInstanceState);
        if (titleView != null) {
            // Alpha starts at 0, so the title stays hidden until onListItemSelected fades it in.
            titleView.setAlpha(0f);
        }
        return titleView;
    }

    @Override
    protected void onListItemSelected(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
        super.onListItemSelected(itemViewHolder, item, rowViewHolder, row);

        ViewPropertyAnimator titleAnimator = getTitleView().animate();
        titleAnimator.cancel();
        // alphaBy adds to the current alpha. From 0, selecting row 0 adds 1 and the title becomes
        // fully visible. Any other row adds 0, leaving the alpha as it is. cancel() first stops a
        // fade still running.
        float delta = getSelectedPosition() == 0 ? 1f : 0f;
        titleAnimator
                .alphaBy(delta)
                .setInterpolator(new LinearInterpolator())
                .setDuration(getResources().getInteger(android.R.integer.config_longAnimTime))
                .start();
    }

    @Override
    public boolean isTransitionsEnabled() {
        return false;
    }

    /**
     * Adapts the generic list delegate to CommentsView and adds an initial-selection step after
     * data is set.
     */
    private class CommentsListViewDelegate extends ItemListViewDelegate implements CommentsView {
        private final int selectedCommentId;

        private CommentsListViewDelegate(ItemListFragment fragment, int selectedCommentId) {
            super(fragment);
            this.selectedCommentId = selectedCommentId;
        }

        @Override
        public void setData(ItemListData data) {
            super.setData(data);

            // Only the first page is searched for the requested comment.
            ItemListPage first = LangUtils.first(data.getPages());
            if (first != null) {
                setInitialSelection(first.getItems());
            }
        }

        private void setInitialSelection(List<Comment> items) {
            int selection = 0;
            // The first comment whose id matches is selected. If none matches, the list starts at
            // position 0.
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getId() == selectedCommentId) {
                    selection = i;
                    break;
                }
            }
            CommentsFragment.this.setSelectedPosition(selection);
        }

        @Override
        public void addComment(Comment newComment, int total, int changeType) {
            // do nothing
        }
    }
}
