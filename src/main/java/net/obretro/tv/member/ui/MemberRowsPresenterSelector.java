/*
 * Chooses how each row of a member details screen is drawn. ListRow items get a list-row presenter
 * without rounded child corners. DetailsOverviewRow items get a MemberRowPresenter that wraps a
 * MemberDescriptionPresenter. Lookups are delegated to an inner ClassPresenterSelector, which is
 * filled once in the constructor.
 */
package net.obretro.tv.member.ui;

import android.app.Activity;
import android.support.v17.leanback.widget.ClassPresenterSelector;
import android.support.v17.leanback.widget.DetailsOverviewRow;
import android.support.v17.leanback.widget.ListRow;
import android.support.v17.leanback.widget.ListRowPresenter;
import android.support.v17.leanback.widget.OnActionClickedListener;
import android.support.v17.leanback.widget.Presenter;
import android.support.v17.leanback.widget.PresenterSelector;

import net.obretro.tv.R;
import net.obretro.tv.presenters.NoPrefetchListRowPresenter;

public class MemberRowsPresenterSelector extends PresenterSelector {

    /**
     * Maps row classes to presenters; each presenter is created once and shared by every row of
     * its class.
     */
    private final ClassPresenterSelector selector = new ClassPresenterSelector();

    public MemberRowsPresenterSelector(Activity activity, OnActionClickedListener onActionClickedListener) {

        // ListRow
        ListRowPresenter rowPresenter = new NoPrefetchListRowPresenter();
        rowPresenter.enableChildRoundedCorners(false);

        // Details Header
        MemberDescriptionPresenter descriptionPresenter = new MemberDescriptionPresenter();
        MemberRowPresenter overviewPresenter = new MemberRowPresenter(descriptionPresenter);
        // "hero" must match the transition name that the launching screen gives its shared view,
        // or the enter transition has no element to pair with.
        overviewPresenter.setSharedElementEnterTransition(activity, "hero");
        overviewPresenter.setBackgroundColor(activity.getResources().getColor(R.color.background_primary));
        // Action button clicks on the overview row go to the listener supplied by the caller.
        overviewPresenter.setOnActionClickedListener(onActionClickedListener);

        selector.addClassPresenter(ListRow.class, rowPresenter);
        selector.addClassPresenter(DetailsOverviewRow.class, overviewPresenter);
    }

    @Override
    public Presenter getPresenter(Object item){
        return selector.getPresenter(item);
    }

    @Override
    public Presenter[] getPresenters() {
        return selector.getPresenters();
    }
}
