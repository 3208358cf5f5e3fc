package net.obretro.player.epg;

import net.obretro.model.player.epg.EpgProgram;

/**
 * A schedule list paged by days, which also marks the program on air and the selected one.
 */
public interface EpgItemListView extends TwoWayItemListView<EpgDayHolder> {

    void setCurrentProgram(EpgProgram program);

    void setSelectedProgram(EpgProgram program);

    /**
     * Called only for a manual selection in the player; other changes move the marks in place.
     */
    void scrollToProgram(EpgProgram program);
}
