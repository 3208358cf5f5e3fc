/*
 * Extends the TV player state renderer contract with setting the channel groups along with a
 * current channel, and with setting playback settings info.
 */
package net.obretro.player.atv.tv;

import java.util.List;

import net.obretro.model.TvChannelGroup;
import net.obretro.player.PlaybackSettingsInfo;
import net.obretro.player.tv.TvChannelHolder;
import net.obretro.player.tv.TvPlayerViewStateRenderer;

public interface AtvTvPlayerViewStateRenderer extends TvPlayerViewStateRenderer {

    void setChannels(List<TvChannelGroup> channels, TvChannelHolder holder);

    void setSettingsInfo(PlaybackSettingsInfo settingsInfo);

}
