/*
 * Picks the leanback presenter for each row of the video details screen by row class:
 * DetailsOverviewRow goes to a full-width details presenter and ListRow goes to a list-row
 * presenter. Both are built once in the constructor and held in a ClassPresenterSelector, and
 * getPresenter and getPresenters delegate to it.
 */
package net.obretro.video.atv.ui;

import android.app.Activity;
import android.content.res.Resources;

import androidx.leanback.widget.ClassPresenterSelector;
import androidx.leanback.widget.DetailsOverviewRow;
import androidx.leanback.widget.FullWidthDetailsOverviewRowPresenter;
import androidx.leanback.widget.FullWidthDetailsOverviewSharedElementHelper;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.OnActionClickedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.PresenterSelector;

import net.obretro.core.catalogue.presenters.atv.NoPrefetchListRowPresenter;
import net.obretro.video.atv.R;

public class VideoDetailsMainPresenter extends PresenterSelector {

    /**
     * Filled only in the constructor. An item whose class is neither registered nor a subclass of
     * a registered class gets no presenter.
     */
    private ClassPresenterSelector selector = new ClassPresenterSelector();

    public VideoDetailsMainPresenter(
            Activity activity,
            OnActionClickedListener actionClickedListener,
            VideoDetailsPresenter.OnExpandClickListener expandClickListener) {
        selector.addClassPresenter(DetailsOverviewRow.class,
                createDetailsPresenter(activity, actionClickedListener, expandClickListener));
        selector.addClassPresenter(ListRow.class, createListRowPresenter());
    }

    private Presenter createDetailsPresenter(
            Activity activity,
            OnActionClickedListener actionClickedListener,
            VideoDetailsPresenter.OnExpandClickListener expandClickListener) {
        // The description presenter receives the expand listener, and the logo presenter is placed
        // beside it in the full-width row.
        VideoDetailsPresenter description = new VideoDetailsPresenter(expandClickListener);
        FullWidthVideoLogoPresenter logo = new FullWidthVideoLogoPresenter();
        FullWidthVideoPresenter presenter = new FullWidthVideoPresenter(description, logo);

        Resources resources = activity.getResources();
        int backgroundColor = resources.getColor(R.color.background_primary);
        int actionsBackColor = resources.getColor(R.color.black_secondary);

        presenter.setBackgroundColor(backgroundColor);
        presenter.setActionsBackgroundColor(actionsBackColor);
        // Rows open in the half-height state.
        presenter.setInitialState(FullWidthDetailsOverviewRowPresenter.STATE_HALF);

        FullWidthDetailsOverviewSharedElementHelper helper = new FullWidthDetailsOverviewSharedElementHelper();
        // The helper, set as the presenter's listener, runs this activity's shared-element enter
        // transition for the element named extra_hero.
        helper.setSharedElementEnterTransition(activity, "extra_hero");
        presenter.setListener(helper);
        presenter.setParticipatingEntranceTransition(false);
        // Clicks on action buttons go to the listener passed in, which receives the clicked
        // Action.
        presenter.setOnActionClickedListener(actionClickedListener);

        return presenter;
    }

    private Presenter createListRowPresenter() {
        ListRowPresenter rowPresenter = new NoPrefetchListRowPresenter();
        // Child cards in the related rows are drawn without rounded corners.
        rowPresenter.enableChildRoundedCorners(false);
        return rowPresenter;
    }

    @Override
    public Presenter getPresenter(Object item) {
        return selector.getPresenter(item);
    }

    @Override
    public Presenter[] getPresenters() {
        return selector.getPresenters();
    }
}
