/*
 * Renders a string template with an age limit's maximum age as its argument; Parceler fills the
 * fields through the no-arg constructor.
 */
package net.obretro.parentalcontrol.atv.manage;

import android.content.Context;

import net.obretro.model.AgeLimit;
import net.obretro.parentalcontrol.atv.StringResource;

import org.parceler.Parcel;

@Parcel
public class AgeLimitStringResource implements StringResource {
    int templateResId;
    AgeLimit limit;

    public AgeLimitStringResource() { }

    public AgeLimitStringResource(int templateResId, AgeLimit limit) {
        this.templateResId = templateResId;
        this.limit = limit;
    }

    @Override
    public String render(Context context) {
        // A max age of 12 gives the argument "12+"; a null limit throws NullPointerException.
        String text = context.getResources().getString(templateResId, String.valueOf(limit.getMaxAge()) + "+");
        return text;
    }
}
