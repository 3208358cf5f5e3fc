/*
 * Holds a section header's title plus an optional reason and object pair, exposed through getters.
 */
package net.obretro.model;

import net.obretro.utils.LangUtils;

import org.parceler.Parcel;

@SuppressWarnings("unused")
@Parcel
public class FeaturedGroupHeader {

    public String reason;
    public String title;
    public String object;

    public FeaturedGroupHeader() {
        // need for parceler
    }

    public FeaturedGroupHeader(String title, String reason, String object) {
        this.title = title;
        this.reason = reason;
        this.object = object;
    }

    public String getObject() {
        return object;
    }

    public String getReason() {
        return reason;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Requires both reason and object to be non-empty according to LangUtils, so a reason with an
     * empty object yields false.
     */
    public boolean hasReason() {
        return !LangUtils.isEmpty(reason) && !LangUtils.isEmpty(object);
    }
}
