/*
 * A button for choosing an audio track, with three icon states: normal, disabled and selected.
 * Every state shares the same title and hint.
 */
package net.obretro.tv.player.actions;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.Arrays;

import net.obretro.tv.R;

public class SelectAudioTrackAction extends CustomAction {

    public SelectAudioTrackAction(Context context) {
        super(R.id.player_control_audio_track);

        // The third drawable backs the SELECTED index, which CustomAction.setSelected switches to.
        // The order must stay normal, disabled, selected.
        Drawable[] drawables = {
                context.getDrawable(R.drawable.ic_select_audio_track_normal),
                context.getDrawable(R.drawable.ic_select_audio_track_disabled),
                context.getDrawable(R.drawable.ic_select_audio_track_selected),
        };
        setDrawables(drawables);

        String[] labels = new String[drawables.length];
        Arrays.fill(labels, context.getString(R.string.player_select_audio_track));
        setLabels(labels);

        // Each index also gets the same hint as its secondary label, so the hint stays visible in
        // every state.
        String[] secondaryLabels = new String[drawables.length];
        Arrays.fill(secondaryLabels, context.getString(R.string.player_select_audio_track_hint));
        setSecondaryLabels(secondaryLabels);
    }
}
