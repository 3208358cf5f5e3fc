package net.obretro.catalogue.atv.featured;

import androidx.leanback.widget.PresenterSelector;

import net.obretro.model.FeaturedGroup;

/**
 * Featured group row of catch-up items; a separate class so the row gets the catch-up details
 * footer presenter.
 */
public class FeaturedCatchUpGroupRow extends FeaturedGroupRow {

    /**
     * Adds no state or behaviour; everything comes from FeaturedGroupRow.
     */
    public FeaturedCatchUpGroupRow(FeaturedGroup group, PresenterSelector presenterSelector) {
        super(group, presenterSelector);
    }
}
