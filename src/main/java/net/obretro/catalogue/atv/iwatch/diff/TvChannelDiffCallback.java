/*
 * Diffs TV channel lists with the base callback unchanged, so both identity and content compare
 * channels with equals.
 */
package net.obretro.catalogue.atv.iwatch.diff;

import java.util.List;

import net.obretro.model.TvChannel;

public class TvChannelDiffCallback extends BaseDiffCallback<TvChannel> {

    public TvChannelDiffCallback(List<TvChannel> oldData, List<TvChannel> updatedData)
    {
        super(oldData, updatedData);
    }

}
