/*
 * Builds custom toasts from a shared layout holding an icon and a colored message. A toast is
 * placed either bottom-center at an offset from a dimension resource or at the system's default
 * position. The caller gets the Toast unshown and must call show() itself; duration is passed
 * straight to Toast.setDuration.
 */
package net.obretro.player;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import net.obretro.player.shared.R;

public class PlayerToastUtils {

    public static Toast createToast(Context context, @StringRes int messageRes, @DrawableRes int iconRes, @ColorRes int colorRes, @DimenRes int yOffsetRes, int duration) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent, so the layout params of the layout's root are not applied.
        View toastView = inflater.inflate(R.layout.player_shared__layout_toast, null);

        ImageView icon = toastView.findViewById(R.id.icon);
        icon.setImageResource(iconRes);

        TextView message = toastView.findViewById(R.id.message);
        message.setText(messageRes);
        // colorRes must be a color resource id; it is resolved to an actual color here.
        message.setTextColor(ContextCompat.getColor(context, colorRes));

        Toast toast = new Toast(context);
        // The dimension resource is converted to pixels and used as an offset measured up from the
        // bottom edge.
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, context.getResources().getDimensionPixelSize(yOffsetRes));
        toast.setView(toastView);
        toast.setDuration(duration);
        return toast;
    }

    /**
     * Same as above but without setGravity, so placement is left to the platform default.
     */
    public static Toast createToast(Context context, @StringRes int messageRes, @DrawableRes int iconRes, @ColorRes int colorRes, int duration) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View toastView = inflater.inflate(R.layout.player_shared__layout_toast, null);

        ImageView icon = toastView.findViewById(R.id.icon);
        icon.setImageResource(iconRes);

        TextView message = toastView.findViewById(R.id.message);
        message.setText(messageRes);
        message.setTextColor(ContextCompat.getColor(context, colorRes));

        Toast toast = new Toast(context);
        toast.setView(toastView);
        toast.setDuration(duration);
        return toast;
    }
}
