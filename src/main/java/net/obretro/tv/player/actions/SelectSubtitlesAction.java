/*
 * A button for choosing subtitles, with normal, disabled and selected icons at indexes 0, 1 and 2.
 * The same title and hint are used for every state.
 */
package net.obretro.tv.player.actions;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.Arrays;

import net.obretro.tv.R;

public class SelectSubtitlesAction extends CustomAction {

    public SelectSubtitlesAction(Context context) {
        super(R.id.player_control_subtitles);

        // The third entry is shown after setSelected. Without it, index 2 would have no drawable.
        Drawable[] drawables = {
                context.getDrawable(R.drawable.ic_select_subtitles_normal),
                context.getDrawable(R.drawable.ic_select_subtitles_disabled),
                context.getDrawable(R.drawable.ic_select_subtitles_selected),
        };
        setDrawables(drawables);

        String[] labels = new String[drawables.length];
        Arrays.fill(labels, context.getString(R.string.player_select_subtitles));
        setLabels(labels);

        // Each of the three states shows the same hint as its secondary label.
        String[] secondaryLabels = new String[drawables.length];
        Arrays.fill(secondaryLabels, context.getString(R.string.player_select_subtitles_hint));
        setSecondaryLabels(secondaryLabels);
    }
}
