/*
 * Diff callback for compact video lists. It keeps equals from the base class for identity, but
 * treats two videos as having the same content when their titles match, so changes to other fields
 * are not reported as item changes.
 */
package net.obretro.catalogue.atv.iwatch.diff;

import java.util.List;

import net.obretro.model.CompactVideo;

public class CompactVideoDiffCallback extends BaseDiffCallback<CompactVideo> {

    public CompactVideoDiffCallback(List<CompactVideo> oldData, List<CompactVideo> updatedData)
    {
        super(oldData, updatedData);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        CompactVideo old = getOldData().get(oldItemPosition);
        CompactVideo updated = getUpdatedData().get(newItemPosition);
        return old.getTitle().equals(updated.getTitle());
    }
}
