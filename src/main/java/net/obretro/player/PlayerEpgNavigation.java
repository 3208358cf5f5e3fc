/*
 * Callbacks through which the player's program guide selects a program, plays it, or opens an
 * object's details.
 */
package net.obretro.player;

import androidx.annotation.NonNull;

import net.obretro.model.player.epg.EpgProgram;

public interface PlayerEpgNavigation {

    void selectProgram(@NonNull EpgProgram epgProgram);

    void playObject(@NonNull EpgProgram epgProgram);

    void openObjectDetails(int objectId);
}
