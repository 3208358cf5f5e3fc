/*
 * A button for choosing a bitrate, with normal, disabled and selected icons at indexes 0, 1 and 2.
 * The same title and hint are used for every state.
 */
package net.obretro.tv.player.actions;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.Arrays;

import net.obretro.tv.R;

public class SelectBitrateAction extends CustomAction {

    public SelectBitrateAction(Context context) {
        super(R.id.player_control_bitrate);

        // The order must match CustomAction's ENABLED, DISABLED and SELECTED values, because
        // setEnabled and setSelected choose icons only by index.
        Drawable[] drawables = {
                context.getDrawable(R.drawable.ic_select_bitrate_normal),
                context.getDrawable(R.drawable.ic_select_bitrate_disabled),
                context.getDrawable(R.drawable.ic_select_bitrate_selected),
        };
        setDrawables(drawables);

        String[] labels = new String[drawables.length];
        Arrays.fill(labels, context.getString(R.string.player_select_bitrate));
        setLabels(labels);

        // The secondary labels are filled per index, like the primary labels, so the hint shows
        // whichever state is active.
        String[] secondaryLabels = new String[drawables.length];
        Arrays.fill(secondaryLabels, context.getString(R.string.player_select_bitrate_hint));
        setSecondaryLabels(secondaryLabels);
    }
}
