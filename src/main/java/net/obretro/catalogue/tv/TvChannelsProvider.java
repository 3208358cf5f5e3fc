/*
 * Source of TV channels grouped by category, as an Observable stream.
 */
package net.obretro.catalogue.tv;

import io.reactivex.Observable;

import java.util.List;

import net.obretro.model.TvChannelGroup;

public interface TvChannelsProvider {

    Observable<List<TvChannelGroup>> getTvChannels();

}
