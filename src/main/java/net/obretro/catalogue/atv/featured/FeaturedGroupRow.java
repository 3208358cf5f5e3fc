/*
 * A leanback list row for one featured group. Its header takes the group's id and header title,
 * its adapter starts empty and is filled later through the given presenter selector, and the group
 * is kept so the row presenter can read it back.
 */
package net.obretro.catalogue.atv.featured;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.PresenterSelector;

import net.obretro.model.FeaturedGroup;

public class FeaturedGroupRow extends ListRow {

    private final FeaturedGroup group;

    public FeaturedGroupRow(FeaturedGroup group, PresenterSelector presenterSelector) {
        super(new HeaderItem(group.getId(), group.getHeader().getTitle()),
                new ArrayObjectAdapter(presenterSelector));
        this.group = group;
    }

    public FeaturedGroup getGroup() {
        return group;
    }
}
