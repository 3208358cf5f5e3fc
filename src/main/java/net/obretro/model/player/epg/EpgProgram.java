/*
 * Holds one programme-guide entry: ids, title, start and end dates, a gap flag, and optional lists
 * of programmes before and after it. Instances come from the no-arg constructor, the Builder, the
 * copy constructor and two static factories. Only the paths through the private constructor reject
 * a missing date. equals and hashCode compare id, obretroId, virtualId, both dates and gap, and
 * leave out title and the neighbour lists.
 */
package net.obretro.model.player.epg;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import net.obretro.utils.LangUtils;

import org.parceler.Parcel;

@Parcel
public class EpgProgram
{
    int id;
    int obretroId;
    String virtualId;
    String title;
    protected Date startDate;
    protected Date endDate;
    boolean gap;
    protected List<EpgProgram> programsBefore;
    protected List<EpgProgram> programsAfter;

    /**
     * A gap has id and obretroId set to -1, no virtual id and the title "Gap".
     */
    public static EpgProgram createGap(long start, long end) {
        // The epoch-millisecond arguments become new Date objects, and both neighbour lists are
        // null.
        return new EpgProgram(-1, -1, null, "Gap", new Date(start), new Date(end), true, null, null);
    }

    /**
     * Keeps identity, title and start from program but takes the new end date, clears gap and
     * drops both lists; a null start date on program makes the constructor throw.
     */
    public static EpgProgram createEpgProgram(EpgProgram program, Date endDate) {
        return new EpgProgram(program.getId(), program.getObretroId(), program.getVirtualId(), program.getTitle(),
                program.getStartDate(), endDate, false, null, null);
    }

    public EpgProgram() {
    }

    /**
     * Copies references one by one, so the neighbour lists and dates are shared with other, and a
     * null date in other throws.
     */
    protected EpgProgram(EpgProgram other) {
        this(other.id, other.obretroId, other.virtualId, other.title, other.startDate, other.endDate,
                other.gap, other.programsBefore, other.programsAfter);
    }

    private EpgProgram(int id, int obretroId, String virtualId, String title,
                       Date startDate, Date endDate, boolean gap,
                       List<EpgProgram> programsBefore,
                       List<EpgProgram> programsAfter) {
        if (startDate == null) {
            throw new IllegalArgumentException("Missing start date.");
        }
        if (endDate == null) {
            throw new IllegalArgumentException("Missing end date.");
        }

        this.id = id;
        this.obretroId = obretroId;
        this.virtualId = virtualId;
        this.title = title;
        this.startDate = startDate;
        this.endDate = endDate;
        this.gap = gap;
        this.programsBefore = programsBefore;
        this.programsAfter = programsAfter;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public int getObretroId() {
        return obretroId;
    }

    public boolean hasObretroId() {
        // -1 marks a missing obretro id, as createGap and the Builder's default both set.
        return obretroId != -1;
    }

    public String getVirtualId() {
        return virtualId;
    }

    public boolean hasVirtualId() {
        return LangUtils.isNotEmpty(virtualId);
    }

    public boolean isGap() {
        return gap;
    }

    public boolean hasProgramsBefore() {
        // A null list and an empty list both give false.
        return programsBefore != null && !programsBefore.isEmpty();
    }

    public boolean hasProgramsAfter() {
        return programsAfter != null && !programsAfter.isEmpty();
    }

    public List<EpgProgram> getProgramsBefore() {
        return programsBefore;
    }

    public List<EpgProgram> getProgramsAfter() {
        return programsAfter;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof lets a subclass instance count as equal when the compared fields match.
        if (!(o instanceof EpgProgram)) {
            return false;
        }

        EpgProgram program = (EpgProgram) o;
        // Title is ignored, so two programs that differ only in title are equal; hashCode uses the
        // same six fields to stay consistent with this.
        return id == program.id &&
               obretroId == program.obretroId &&
               gap == program.gap &&
               Objects.equals(virtualId, program.virtualId) &&
               Objects.equals(startDate, program.startDate) &&
               Objects.equals(endDate, program.endDate);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, obretroId, virtualId, startDate, endDate, gap);
    }

    @Override
    public String toString() {
        // Shows only id and quoted title; for example, a gap prints as [-1] 'Gap'.
        return "[" + id + "] '" + title + "'";
    }

    /**
     * Fills a no-arg instance directly, so unlike the factories it accepts null dates and never
     * sets gap, which stays false.
     */
    public static class Builder {

        private int id;
        /**
         * Defaults to -1 so a built program reports no obretro id unless one is set.
         */
        private int obretroId = -1;
        private String virtualId;
        private String title;
        private Date startDate;
        private Date endDate;
        private List<EpgProgram> beforePrograms;
        private List<EpgProgram> afterPrograms;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder id(int id) {
            this.id = id;
            return this;
        }

        public Builder obretroId(int id) {
            this.obretroId = id;
            return this;
        }

        public Builder virtualId(String id) {
            this.virtualId = id;
            return this;
        }

        public Builder start(Date start) {
            this.startDate = start;
            return this;
        }

        public Builder end(Date end) {
            this.endDate = end;
            return this;
        }

        public Builder before(List<EpgProgram> beforePrograms) {
            this.beforePrograms = beforePrograms;
            return this;
        }

        public Builder after(List<EpgProgram> afterPrograms) {
            this.afterPrograms = afterPrograms;
            return this;
        }

        public EpgProgram build() {
            // Fields are assigned straight onto the instance, skipping the private constructor's
            // date checks.
            EpgProgram program = new EpgProgram();
            program.id = this.id;
            program.obretroId = this.obretroId;
            program.virtualId = this.virtualId;
            program.title = this.title;
            program.startDate = this.startDate;
            program.endDate = this.endDate;
            program.programsBefore = this.beforePrograms;
            program.programsAfter = this.afterPrograms;
            return program;
        }
    }
}
