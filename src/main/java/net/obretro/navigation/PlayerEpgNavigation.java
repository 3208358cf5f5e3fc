/*
 * Navigation actions the player takes on an EPG program or a video id.
 */
package net.obretro.navigation;

import net.obretro.model.player.epg.EpgProgram;

public interface PlayerEpgNavigation {

    void playProgram(EpgProgram program);

    void selectProgram(EpgProgram program);

    void openVideoDetails(int videoId);
}
