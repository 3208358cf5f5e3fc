/*
 * Describes a details-screen action by id and label string resource, optionally with a key/value
 * pair that fills the label as a Strings template; annotated for Parceler so it can travel in a
 * Parcel.
 */
package net.obretro.video.atv.ui;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.leanback.widget.Action;

import org.parceler.Parcel;

@Parcel
public final class VideoAction {

    /**
     * Package-private so VideoAction$$Parcelable can read and assign them directly.
     */
    int id;
    int label;
    String formatKey;
    String formatValue;


    public VideoAction() {
    }

    public VideoAction(int id, int label) {
        this.id = id;
        this.label = label;
    }

    public VideoAction(int id, int label, @Nullable Pair<String, String> format) {
        this(id, label);
        if (format != null) {
            formatKey = format.first;
            formatValue = format.second;
        }
    }

    public Action asAction(Context context) {
        Action action = new Action(id);
        // Both parts of the pair must be set; otherwise the label resource is used as plain text.
        if (formatKey != null && formatValue != null) {
            action.setLabel1(
                    Strings.from(context, label)
                            .with(formatKey, formatValue)
                            .format());
        } else {
            action.setLabel1(context.getString(label));
        }
        return action;
    }
}
