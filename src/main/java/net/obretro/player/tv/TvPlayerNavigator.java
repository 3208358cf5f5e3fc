/*
 * Screen navigation contract for the TV player: opens the schedule at a program, the channel list
 * for given groups, and the parental control screen for a channel.
 */
package net.obretro.player.tv;

import java.util.List;

import net.obretro.model.TvChannel;
import net.obretro.model.TvChannelGroup;
import net.obretro.model.player.epg.EpgProgram;
import net.obretro.parentalcontrol.TvParentalControlInfo;

public interface TvPlayerNavigator {

    void openSchedule(TvChannel channel, EpgProgram program);

    void openChannels(List<TvChannelGroup> groups, TvChannelHolder currentChannel);

    void openParentalControl(TvChannel channel, TvParentalControlInfo info);

}
