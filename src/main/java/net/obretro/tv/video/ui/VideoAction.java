/*
 * Describes an action as an id and a string resource, plus an optional single key/value format
 * argument. It is parcelable through Parceler, so it survives in bundles, and is turned into a
 * Leanback Action with a Context only when displayed.
 */
package net.obretro.tv.video.ui;

import android.content.Context;
import android.support.annotation.IdRes;
import android.support.annotation.StringRes;
import android.support.v17.leanback.widget.Action;
import android.support.v4.util.Pair;

import net.obretro.tv.utils.Strings;

import org.parceler.Parcel;

@Parcel
public final class VideoAction {

    /**
     * Fields are package-private so VideoAction$$Parcelable can read and write them directly; it
     * rebuilds instances through the no-arg constructor.
     */
    @IdRes
    int id;

    @StringRes
    int label;

    String formatKey;
    String formatValue;

    public VideoAction() {
    }

    public VideoAction(@IdRes int id, @StringRes int label) {
        this.id = id;
        this.label = label;
    }

    public VideoAction(@IdRes int id, @StringRes int label, Pair<String, String> formatArgument) {
        this(id, label);
        if (formatArgument != null) {
            this.formatKey = formatArgument.first;
            this.formatValue = formatArgument.second;
        }
    }

    public Action asAction(Context context) {
        Action action = new Action(id);
        CharSequence label;

        // The label is formatted only when both parts are set; a null Pair leaves both null, so
        // the plain string is used.
        if (formatKey != null && formatValue != null) {
            label = Strings.from(context, this.label)
                    .with(formatKey, formatValue)
                    .format();
        } else {
            label = context.getString(this.label);
        }

        action.setLabel1(label);

        return action;
    }
}
