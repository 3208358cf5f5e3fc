/*
 * One navigation entry that inflates an icon-and-title layout into itself and exposes setters for
 * icon, title, text color and icon tint, which BottomNavigationGroup calls when it adds and
 * selects items.
 */
package net.obretro.views.navigation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;

import net.obretro.commons.views.R;

public class BottomNavigationItemView extends LinearLayout {

    private ImageView iconView;
    private TextView titleView;

    public BottomNavigationItemView(Context context) {
        super(context);
        initializeView(context);
    }

    public BottomNavigationItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeView(context);
    }

    public BottomNavigationItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeView(context);
    }

    private void initializeView(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // The content is attached directly to this LinearLayout, so the icon and title ids must
        // exist in that layout for the lookups below.
        layoutInflater.inflate(R.layout.layout_navigation_item_content, this, true);

        iconView = (ImageView) findViewById(R.id.icon);
        titleView = (TextView) findViewById(R.id.title);
    }

    public void setTextColor(int color) {
        titleView.setTextColor(color);
    }

    public void setIconTint(int color) {
        // Tints whatever drawable the ImageView currently holds, so setIcon has to run first, as
        // addNavItem does.
        Drawable drawable = iconView.getDrawable();
        DrawableCompat.setTint(drawable, color);
    }

    public void setIcon(int iconResId) {
        iconView.setImageResource(iconResId);
    }

    public void setTitle(int titleResId) {
        titleView.setText(titleResId);
    }
}
