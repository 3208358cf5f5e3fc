/*
 * Chooses row presenters for the member details screen by row class, handing both lookups to a
 * private ClassPresenterSelector that the constructor fills. ListRow items go to a no-prefetch
 * list row presenter with child rounded corners turned off. DetailsOverviewRow items go to a
 * MemberRowPresenter that wraps MemberDescriptionPresenter.
 */
package net.obretro.catalogue.atv.member.ui;

import android.app.Activity;

import androidx.leanback.widget.ClassPresenterSelector;
import androidx.leanback.widget.DetailsOverviewRow;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.OnActionClickedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.PresenterSelector;

import net.obretro.catalogue.atv.R;
import net.obretro.core.catalogue.presenters.atv.NoPrefetchListRowPresenter;

public class MemberRowsPresenterSelector extends PresenterSelector {

    private final ClassPresenterSelector selector = new ClassPresenterSelector();

    public MemberRowsPresenterSelector(Activity activity, final OnActionClickedListener actionClickedListener) {
        // presenter for ListRow
        ListRowPresenter listRowPresenter = new NoPrefetchListRowPresenter();
        listRowPresenter.enableChildRoundedCorners(false);
        // presenter for DetailsOverviewRow
        MemberDescriptionPresenter memberDescriptionPresenter = new MemberDescriptionPresenter();
        MemberRowPresenter memberRowPresenter = new MemberRowPresenter(memberDescriptionPresenter);
        // The shared element name "hero" matches the name SearchFragment gives a member card's
        // image on click, so the details header can animate in from that image.
        memberRowPresenter.setSharedElementEnterTransition(activity, "hero");
        memberRowPresenter.setBackgroundColor(activity.getResources().getColor(R.color.background_primary));
        // Clicks on actions in the overview row go to the listener the caller supplies.
        memberRowPresenter.setOnActionClickedListener(actionClickedListener);

        selector.addClassPresenter(ListRow.class, listRowPresenter);
        selector.addClassPresenter(DetailsOverviewRow.class, memberRowPresenter);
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
