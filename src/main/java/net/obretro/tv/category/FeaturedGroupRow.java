/*
 * Leanback list row for one featured group, with the group's id and title as its header; it keeps
 * the group so presenters and paging can reach it.
 */
package net.obretro.tv.category;

import android.support.v17.leanback.widget.ArrayObjectAdapter;
import android.support.v17.leanback.widget.HeaderItem;
import android.support.v17.leanback.widget.ListRow;
import android.support.v17.leanback.widget.Presenter;

import net.obretro.model2.FeaturedGroup;

public class FeaturedGroupRow extends ListRow {

    private final FeaturedGroup group;

    public FeaturedGroupRow(FeaturedGroup group, Presenter cardPresenter) {
        // The item adapter starts empty with the given card presenter and is filled later through
        // the row's controller.
        super(new HeaderItem(group.getId(), group.getTitle()), new ArrayObjectAdapter(cardPresenter));
        this.group = group;
    }

    public FeaturedGroup getGroup() {
        return group;
    }
}
