/*
 * Data model for a TV package of channels with purchase data. equals and hashCode depend on id
 * alone, so packages with the same id compare equal whatever their channels or titles.
 */
package net.obretro.model2;

import java.util.List;

import net.obretro.model2.billing.PurchaseInfo;

import org.parceler.Parcel;

@Parcel
public class TvPackage {

    public int id;
    public String title;
    public String description;
    public PurchaseInfo purchaseInfo;
    public List<TvChannel> channels;
    /**
     * Stored separately from channels, so nothing here keeps it in step with that list's size.
     */
    public int channelsCount;
    public String promoPhrase;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public List<TvChannel> getChannels() {
        return channels;
    }
    
    public PurchaseInfo getPurchaseInfo() {
        return purchaseInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TvPackage that = (TvPackage) o;

        return id == that.id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
