/*
 * A Parcelable text template made of a string resource id and an AgeLimit, turned into text only
 * when render is given a Context, so it always uses the current resources. The fields are
 * package-private and there is a no-arg constructor, which lets the parcel code in this package
 * set the fields directly.
 */
package net.obretro.tv.restrictions.manage;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.StringRes;

import net.obretro.model2.AgeLimit;
import net.obretro.tv.utils.StringResource;

import org.parceler.Parcel;

@Parcel
public class AgeLimitStringResource implements StringResource {

    @StringRes int templateResId;
    AgeLimit limit;

    public AgeLimitStringResource() {
    }

    public AgeLimitStringResource(@StringRes int id, AgeLimit limit) {
        this.templateResId = id;
        this.limit = limit;
    }

    @Override
    public String render(Context context) {
        Resources resources = context.getResources();
        // The template gets one format argument, the maximum age followed by "+". A max age of 16
        // renders as "16+". A null limit throws NullPointerException here.
        return resources.getString(templateResId, limit.getMaxAge() + "+");
    }

}
