/*
 * Represents one guide entry with a title, a start and end date, and a gap flag that marks filler
 * time. createGap, createEpgProgram and the copy constructor go through the private constructor,
 * which rejects null dates. The no-argument constructor and Builder set fields directly without
 * that check. Equality and hashing use only id and the two dates.
 */
package net.obretro.model2.player.epg;

import java.text.DateFormat;
import java.util.Date;

import org.parceler.Parcel;

@Parcel
public class EpgProgram {

    int id;
    int objectId;
    String title;
    Date startDate;
    Date endDate;
    boolean gap;

    /**
     * Gap entries use -1 for id and objectId, so hasObjectId is false for them. For example,
     * createGap(0, 1800000) spans the first half hour after the epoch.
     */
    public static EpgProgram createGap(long startMillis, long finishMillis) {
        return new EpgProgram(-1, -1, "Gap", new Date(startMillis), new Date(finishMillis), true);
    }

    /**
     * Keeps id, objectId, title and start date from program, takes the new endDate and clears gap.
     * It throws IllegalArgumentException if endDate or the source's start date is null.
     */
    public static EpgProgram createEpgProgram(EpgProgram program, Date endDate) {
        return new EpgProgram(
                program.getId(),
                program.getObjectId(),
                program.getTitle(),
                program.getStartDate(),
                endDate,
                false);
    }

    public EpgProgram() {
    }

    /**
     * Shares p's Date objects rather than creating new ones, so mutating a date through one entry
     * changes the other.
     */
    protected EpgProgram(EpgProgram p) {
        this(p.id, p.objectId, p.title, p.startDate, p.endDate, p.gap);
    }

    private EpgProgram(int id, int objectId, String title,
                       Date startDate, Date endDate, boolean gap) {
        if (startDate == null) {
            throw new IllegalArgumentException("Missing start date.");
        }
        if (endDate == null) {
            throw new IllegalArgumentException("Missing end date.");
        }

        this.id = id;
        this.objectId = objectId;
        this.title = title;
        this.startDate = startDate;
        this.endDate = endDate;
        this.gap = gap;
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

    public int getObjectId() {
        return objectId;
    }

    /**
     * Zero and negative values, including a gap's -1, count as no object id.
     */
    public boolean hasObjectId() {
        return objectId > 0;
    }

    public boolean isGap() {
        return gap;
    }

    /**
     * Joins the two formatted times with an en dash; with an HH:mm formatter this gives
     * "20:00–21:30".
     */
    public String formatTime(DateFormat formatter) {
        StringBuilder builder = new StringBuilder();
        builder.append(formatter.format(startDate));
        builder.append("\u2013");
        builder.append(formatter.format(endDate));
        return builder.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EpgProgram program = (EpgProgram) o;

        // title, objectId and gap are ignored, so two entries with the same id and times are equal
        // even if their titles differ.
        if (id != program.id) return false;
        if (!startDate.equals(program.startDate)) return false;
        return endDate.equals(program.endDate);
    }

    @Override
    public int hashCode() {
        // For id 5 this gives 31 × (31 × 5 + start hash) + end hash, which agrees with equals
        // because it uses the same three fields.
        int result = id;
        result = 31 * result + startDate.hashCode();
        result = 31 * result + endDate.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return title;
    }

    public static class Builder {
        private int id;
        private int objectId;
        private String title;
        private Date startDate;
        private Date endDate;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder id(int id) {
            this.id = id;
            return this;
        }

        public Builder objectId(int objectId) {
            this.objectId = objectId;
            return this;
        }

        public Builder start(Date startDate) {
            this.startDate = startDate;
            return this;
        }

        public Builder end(Date endDate) {
            this.endDate = endDate;
            return this;
        }

        /**
         * build uses the no-argument constructor, so the dates are not checked and gap stays
         * false. Fields never set keep 0 or null.
         */
        public EpgProgram build() {
            EpgProgram p = new EpgProgram();
            p.id = id;
            p.objectId = objectId;
            p.title = title;
            p.startDate = startDate;
            p.endDate = endDate;
            return p;
        }
    }
}
