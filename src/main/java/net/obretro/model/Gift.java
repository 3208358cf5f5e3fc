package net.obretro.model;

import org.parceler.Parcel;

/**
 * A gift the user can activate.
 */
@Parcel
public class Gift {

    public int id;
    public String title;
    public String description;

    /**
     * Parceler creates the object empty through this constructor and then sets the public fields.
     */
    public Gift() {
        // for Parceler
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
