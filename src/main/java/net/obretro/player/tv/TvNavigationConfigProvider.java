/*
 * Builds navigation configs for a channel, anchored either at the program found at a timestamp or
 * at a program the caller already knows.
 */
package net.obretro.player.tv;

import io.reactivex.Single;

import net.obretro.model.TvChannel;
import net.obretro.model.player.epg.EpgProgram;

public interface TvNavigationConfigProvider {

    Single<TvNavigationConfig> getConfig(TvChannel channel, long timestamp);

    Single<TvNavigationConfig> getConfig(TvChannel channel, EpgProgram program);

}
