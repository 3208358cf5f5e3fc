/*
 * Describes a product by title, images, purchase type and two ids. Product$$Parcelable copies it
 * through its public fields and no-arg constructor.
 */
package net.obretro.billing.core.store;

import net.obretro.model.billing.PurchaseType;

import org.parceler.Parcel;

@Parcel
public class Product {

    public static final int NO_ID = -1;

    public String title;
    public String image;
    public String background;
    public PurchaseType type;
    public int id;
    /**
     * Defaults to NO_ID (-1) when the no-arg constructor is used. The full constructor and a
     * parcel read both overwrite it.
     */
    public int objectId = NO_ID;

    public Product() {}

    public Product(int id, int objectId, String title, String image, String background, PurchaseType type) {
        this.id = id;
        this.objectId = objectId;
        this.title = title;
        this.image = image;
        this.background = background;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public int getObjectId() {
        return objectId;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getBackground() {
        return background;
    }

    public PurchaseType getType() {
        return type;
    }
}
