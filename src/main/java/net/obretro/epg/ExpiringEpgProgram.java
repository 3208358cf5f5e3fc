/*
 * Extends EpgProgram with an expiration time and with neighbouring programs held as
 * ExpiringEpgProgram lists. ExpiringProgramTransformer fills these fields and the parcel wrapper
 * serializes them.
 */
package net.obretro.epg;

import java.util.Date;
import java.util.List;

import net.obretro.model.player.epg.EpgProgram;

import org.parceler.Parcel;

@Parcel
public class ExpiringEpgProgram extends EpgProgram {

    /**
     * Epoch milliseconds set by ExpiringProgramTransformer, either to the start of the first
     * program after or to a supplied default.
     */
    long expirationTimeMs;
    List<ExpiringEpgProgram> programsBefore;
    List<ExpiringEpgProgram> programsAfter;

    /**
     * Used by the parcel reader, which then assigns every field directly.
     */
    public ExpiringEpgProgram() {
        super();
    }

    public ExpiringEpgProgram(EpgProgram program, long expirationTimeMs, List<ExpiringEpgProgram> programsBefore, List<ExpiringEpgProgram> programsAfter) {
        super(program);
        this.expirationTimeMs = expirationTimeMs;
        this.programsBefore = programsBefore;
        this.programsAfter = programsAfter;
    }

    public long getExpirationTime() {
        return expirationTimeMs;
    }

    /**
     * Checks the expiring list rather than the base-class list, and treats null and empty alike.
     */
    @Override
    public boolean hasProgramsBefore() {
        return programsBefore != null && !programsBefore.isEmpty();
    }

    @Override
    public boolean hasProgramsAfter() {
        return programsAfter != null && !programsAfter.isEmpty();
    }

    public List<ExpiringEpgProgram> getExpiringProgramsBefore() {
        return programsBefore;
    }

    public List<ExpiringEpgProgram> getExpiringProgramsAfter() {
        return programsAfter;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }
}
