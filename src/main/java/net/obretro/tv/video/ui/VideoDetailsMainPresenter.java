/*
 * Builds the presenter selector for the video details screen by matching each row item on its
 * class against two presenters that the constructor creates once. DetailsOverviewRow items go to a
 * full-width details presenter. That presenter combines the description presenter, a logo
 * presenter, the theme background colours, a half-expanded start state and a shared-element enter
 * transition. ListRow items go to a list-row presenter with square child corners. getPresenter and
 * getPresenters forward to the inner ClassPresenterSelector, so every row of a class shares the
 * same presenter instance.
 */
package net.obretro.tv.video.ui;

import android.app.Activity;
import android.content.res.Resources;
import android.support.v17.leanback.widget.ClassPresenterSelector;
import android.support.v17.leanback.widget.DetailsOverviewLogoPresenter;
import android.support.v17.leanback.widget.DetailsOverviewRow;
import android.support.v17.leanback.widget.FullWidthDetailsOverviewRowPresenter;
import android.support.v17.leanback.widget.FullWidthDetailsOverviewSharedElementHelper;
import android.support.v17.leanback.widget.ListRow;
import android.support.v17.leanback.widget.ListRowPresenter;
import android.support.v17.leanback.widget.OnActionClickedListener;
import android.support.v17.leanback.widget.Presenter;
import android.support.v17.leanback.widget.PresenterSelector;

import net.obretro.tv.R;
import net.obretro.tv.presenters.NoPrefetchListRowPresenter;

/**
 * Selects the presenter for the video details screen rows: the details overview row
 * and the list rows below it.
 */
public class VideoDetailsMainPresenter extends PresenterSelector {

    /**
     * Filled only in the constructor; later lookups reuse these two presenter instances for every
     * row.
     */
    private ClassPresenterSelector selector = new ClassPresenterSelector();

    public VideoDetailsMainPresenter(Activity activity,
                                     OnActionClickedListener listener,
                                     VideoDetailsPresenter.OnExpandClickListener onExpandClickListener) {
        // Lookup goes by the item's class, so any row type other than these two needs its own
        // registration here.
        selector.addClassPresenter(DetailsOverviewRow.class,
                createDetailsPresenter(activity, listener, onExpandClickListener));
        selector.addClassPresenter(ListRow.class, createListRowPresenter());
    }

    private Presenter createDetailsPresenter(Activity activity,
                                             OnActionClickedListener listener,
                                             VideoDetailsPresenter.OnExpandClickListener onExpandClickListener) {
        // Attach the details description presenter to the row presenter:
        VideoDetailsPresenter detailsPresenter = new VideoDetailsPresenter(onExpandClickListener);

        DetailsOverviewLogoPresenter logoPresenter = new FullWidthVideoLogoPresenter();
        // The row presenter draws the description with detailsPresenter and the logo area with
        // logoPresenter.
        FullWidthVideoPresenter detailsRowPresenter =
                new FullWidthVideoPresenter(detailsPresenter, logoPresenter);

        Resources res = activity.getResources();
        int primaryColor = res.getColor(R.color.background_primary);
        int secondaryColor = res.getColor(R.color.background_secondary);
        // The main area uses the primary background colour and the actions strip uses the
        // secondary one.
        detailsRowPresenter.setBackgroundColor(primaryColor);
        detailsRowPresenter.setActionsBackgroundColor(secondaryColor);
        // The overview row starts in leanback's half state rather than the full or small state.
        detailsRowPresenter.setInitialState(FullWidthDetailsOverviewRowPresenter.STATE_HALF);

        FullWidthDetailsOverviewSharedElementHelper detailsRowHelper =
                new FullWidthDetailsOverviewSharedElementHelper();
        // Ties the enter transition to the view shared under the name "extra_hero", so the
        // launching screen must use the same transition name for the animation to connect.
        detailsRowHelper.setSharedElementEnterTransition(activity, "extra_hero");
        // The helper is registered as the row presenter's listener, which is how it reaches the
        // overview views to run the shared-element transition.
        detailsRowPresenter.setListener(detailsRowHelper);
        // Keeps this row out of the fragment's entrance transition, so only the shared-element
        // transition animates it in.
        detailsRowPresenter.setParticipatingEntranceTransition(false);
        // Clicks on the overview's actions go to the listener the caller passed in.
        detailsRowPresenter.setOnActionClickedListener(listener);

        return detailsRowPresenter;
    }

    private Presenter createListRowPresenter() {
        ListRowPresenter listRowPresenter = new NoPrefetchListRowPresenter();
        // Cards in the list rows below the overview are drawn without rounded corners.
        listRowPresenter.enableChildRoundedCorners(false);

        return listRowPresenter;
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
