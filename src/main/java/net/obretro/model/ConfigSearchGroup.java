package net.obretro.model;

import org.parceler.Parcel;

/**
 * A search group from the configuration: its id (sent back as group_id when paging), the group
 * type key (video, audio, tv, person, episode) and the row title.
 */
@Parcel
public class ConfigSearchGroup {

    public int id;
    public String type;
    public String title;

    /**
     * Parceler rebuilds the object through this no-argument constructor and then sets the public
     * fields directly.
     */
    public ConfigSearchGroup() {
        // for Parceler
    }

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }
}
