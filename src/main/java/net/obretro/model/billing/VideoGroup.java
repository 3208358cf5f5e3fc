/*
 * Holds a titled, typed group of CompactVideo items; the @Parcel mark lets Parceler carry it
 * between Android components through VideoGroup$$Parcelable.
 */
package net.obretro.model.billing;

import java.util.List;

import net.obretro.model.CompactVideo;

import org.parceler.Parcel;

@Parcel
public class VideoGroup {
    public int id;
    public String title;
    public String type;
    public List<CompactVideo> items;

    /**
     * VideoGroup$$Parcelable.read uses this no-argument constructor and then assigns the public
     * fields directly.
     */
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

    public String getType() {
        return type;
    }

    public List<CompactVideo> getItems() {
        return items;
    }
}
