/*
 * A rewind control button with two icon states, enabled at index 0 and disabled at index 1. It
 * uses one shared label and answers the media rewind key.
 */
package net.obretro.tv.player.actions;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;

import java.util.Arrays;

import net.obretro.tv.R;

public class CustomRewindAction extends CustomAction {

    public CustomRewindAction(Context context) {
        super(R.id.lb_control_fast_rewind);

        // Index 0 is shown when enabled and index 1 when disabled, following the ENABLED and
        // DISABLED values in CustomAction.
        Drawable[] drawables = {
                context.getDrawable(R.drawable.ic_fast_rewind),
                context.getDrawable(R.drawable.ic_fast_rewind_disabled),
        };
        setDrawables(drawables);

        // The array length follows the drawable count, so every index has the same label.
        String[] labels = new String[drawables.length];
        Arrays.fill(labels, context.getString(R.string.lb_playback_controls_rewind));
        setLabels(labels);

        addKeyCode(KeyEvent.KEYCODE_MEDIA_REWIND);
    }
}
