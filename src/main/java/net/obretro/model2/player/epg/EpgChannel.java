/*
 * Plain holder for a channel's externalId, title and program list, copied field by field by
 * EpgChannel$$Parcelable.
 */
package net.obretro.model2.player.epg;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class EpgChannel {

    public int externalId;
    public String title;
    public List<EpgProgram> programs;

    public EpgChannel() {
    }

    public EpgChannel(int externalId, String title, List<EpgProgram> programs) {
        this.externalId = externalId;
        this.title = title;
        this.programs = programs;
    }

    /**
     * Returns externalId, because the class has no separate id field.
     */
    public int getId() {
        return externalId;
    }

    public String getTitle() {
        return title;
    }

    public List<EpgProgram> getPrograms() {
        return programs;
    }

}
