/*
 * Collects icon, text, colour and duration settings through chained setters and applies them only
 * when show() runs. show() inflates either a one-line small layout or a full layout with icon,
 * message and description, then positions, shows and returns the toast. Colour fields hold colour
 * resource ids, where 0 means keep the layout's own colour. Duration starts as long.
 */
package net.obretro.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import net.obretro.commons.views.R;
import net.obretro.utils.LangUtils;

public final class ToastBuilder {

    /**
     * Used for resources, string formatting and inflation, while the toast itself is built on its
     * application context.
     */
    private final Context context;

    private Drawable icon;
    private CharSequence message;
    private CharSequence description;
    private int duration = Toast.LENGTH_LONG;
    private int descriptionTextColor;
    private int messageTextColor;
    private int iconTintColor;
    private boolean small;

    private ToastBuilder(final Context context) {
        this.context = context;
    }

    public static ToastBuilder create(final Context context) {
        return new ToastBuilder(context);
    }

    public ToastBuilder setIcon(final int res) {
        return setIcon(context.getResources().getDrawable(res));
    }

    public ToastBuilder setIcon(final Drawable icon) {
        this.icon = icon;
        return this;
    }

    /**
     * The string resource is formatted with params when this is called, not later in show().
     */
    public ToastBuilder setMessage(final int res, Object... params) {
        return setMessage(context.getString(res, params));
    }

    public ToastBuilder setMessage(final CharSequence message) {
        this.message = message;
        return this;
    }

    public ToastBuilder setDescription(final int res, Object... params) {
        return setDescription(context.getString(res, params));
    }

    public ToastBuilder setDescription(final CharSequence description) {
        this.description = description;
        return this;
    }

    public ToastBuilder durationLong() {
        duration = Toast.LENGTH_LONG;
        return this;
    }

    public ToastBuilder durationShort() {
        duration = Toast.LENGTH_SHORT;
        return this;
    }

    /**
     * Takes a colour resource id that show() resolves; 0 leaves the layout's colour.
     */
    public ToastBuilder setDescriptionTextColor(@ColorRes final int descriptionTextColor) {
        this.descriptionTextColor = descriptionTextColor;
        return this;
    }

    public ToastBuilder setMessageTextColor(@ColorRes final int messageTextColor) {
        this.messageTextColor = messageTextColor;
        return this;
    }

    public ToastBuilder small() {
        this.small = true;
        return this;
    }

    public Toast show() {
        final LayoutInflater layoutInflater = LayoutInflater.from(context);


        final Toast toast = new Toast(context.getApplicationContext());

        final View layout;
        // Tint applies only when both an icon and a tint resource are set. Wrapping lets
        // DrawableCompat apply the tint across API levels, and the wrapped drawable replaces the
        // stored icon.
        if (icon != null && iconTintColor != 0) {
            icon = DrawableCompat.wrap(icon);
            DrawableCompat.setTint(icon, ContextCompat.getColor(context, iconTintColor));
        }

        // Small mode uses a single TextView with the icon as its left compound drawable, so the
        // description and its colour are not shown.
        if (small) {
            TextView textView= (TextView) layoutInflater.inflate(R.layout.toast_small, null);
            layout = textView;
            textView.setText(message);
            textView.setCompoundDrawablesWithIntrinsicBounds(icon, null,null,null);
            if (messageTextColor != 0) {
                textView.setTextColor(ContextCompat.getColor(context, messageTextColor));
            }
        }
        else {
            // Null or empty texts are hidden with GONE below, so a toast with only a message shows
            // no description row.
            layout = layoutInflater.inflate(R.layout.toast, null);
            final ImageView     imageView   = layout.findViewById(R.id.icon);
            imageView.setImageDrawable(icon);

            final TextView messageView = layout.findViewById(R.id.message);
            messageView.setText(message);
            if (messageTextColor != 0) {
                messageView.setTextColor(ContextCompat.getColor(context, messageTextColor));
            }

            final TextView publishTimeView = layout.findViewById(R.id.description);
            publishTimeView.setText(description);
            if (descriptionTextColor != 0) {
                publishTimeView.setTextColor(ContextCompat.getColor(context, descriptionTextColor));
            }

            messageView.setVisibility(LangUtils.isNotEmpty(message) ? View.VISIBLE : View.GONE);
            publishTimeView.setVisibility(LangUtils.isNotEmpty(description) ? View.VISIBLE : View.GONE);
        }

        if (small) {
            // Small toasts sit at the bottom centre, lifted by the padding_x4 dimension; full
            // toasts are centred on screen.
            toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, context.getResources().getDimensionPixelSize(R.dimen.padding_x4));
        } else {
            toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, 0);
        }
        toast.setDuration(duration);
        toast.setView(layout);
        toast.show();
        return toast;

    }

    /**
     * Takes a colour resource id resolved in show(); it has an effect only when an icon is set.
     */
    public ToastBuilder setIconTintColor(int colorRes) {
        iconTintColor = colorRes;
        return this;
    }
}
