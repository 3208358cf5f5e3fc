/*
 * A fast-forward control button with two icon states, enabled at index 0 and disabled at index 1.
 * It uses one shared label and answers the media fast-forward key.
 */
package net.obretro.tv.player.actions;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;

import java.util.Arrays;

import net.obretro.tv.R;

public class CustomFastForwardAction extends CustomAction {

    public CustomFastForwardAction(Context context) {
        super(R.id.lb_control_fast_forward);

        // The array order matters, because CustomAction.setEnabled shows index 0 for ENABLED and
        // index 1 for DISABLED.
        Drawable[] drawables = {
                context.getDrawable(R.drawable.ic_fast_forward),
                context.getDrawable(R.drawable.ic_fast_forward_disabled),
        };
        setDrawables(drawables);

        // Every index needs a label, so the array is as long as the drawable array and each slot
        // gets the same text.
        String[] labels = new String[drawables.length];
        Arrays.fill(labels, context.getString(R.string.lb_playback_controls_fast_forward));
        setLabels(labels);

        addKeyCode(KeyEvent.KEYCODE_MEDIA_FAST_FORWARD);
    }
}
