/*
 * Holds a titled, typed group of CompactVideo items with a numeric id. The no-argument constructor
 * serves the parcel wrapper, which assigns the public fields directly.
 */
package net.obretro.model2.billing;

import java.util.List;

import net.obretro.model2.CompactVideo;

import org.parceler.Parcel;

@Parcel
public class VideoGroup {
    public int id;
    public String title;
    public String type;
    /**
     * Not initialised, so it is null unless set by the constructor or by unparceling.
     */
    public List<CompactVideo> items;

    public VideoGroup() {
    }

    public VideoGroup(int id, String title, String type, List<CompactVideo> items) {
        this.id = id;
        this.title = title;
        this.type = type;
        this.items = items;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() { return type; }

    public List<CompactVideo> getItems() {
        return items;
    }
}
