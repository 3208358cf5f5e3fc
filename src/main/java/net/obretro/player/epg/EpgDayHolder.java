package net.obretro.player.epg;

import java.util.Date;
import java.util.List;

import net.obretro.model.player.epg.EpgProgram;

/**
 * The programs of one channel that start within one calendar day.
 */
public class EpgDayHolder {

    /**
     * Midnight that starts the day, when built by EpgController; its program list is then never
     * empty.
     */
    private final Date day;
    private final List<EpgProgram> programs;

    public EpgDayHolder(Date day, List<EpgProgram> programs) {
        this.day = day;
        this.programs = programs;
    }

    public Date getDay() {
        return day;
    }

    public List<EpgProgram> getPrograms() {
        return programs;
    }
}
