/*
 * StringResource that holds one Android string resource id and renders its text through the given
 * Context's resources.
 */
package net.obretro.parentalcontrol.atv;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import org.parceler.Parcel;

@Parcel()
public class SimpleStringResource implements StringResource {

    public SimpleStringResource() {
    }

    public SimpleStringResource(@StringRes int textResId) {
        this.textResId = textResId;
    }

    /**
     * Package-private with a no-argument constructor, so the Parceler wrapper can build the object
     * and set this field directly.
     */
    @StringRes
    int textResId;

    @Override
    public String render(@NonNull Context context) {
        return context.getResources().getString(textResId);
    }

}
