/*
 * A text view for empty states that can show an icon above its text at the icon's intrinsic size;
 * setMessage only replaces the text.
 */
package net.obretro.views.state;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class StateEmptyView extends AppCompatTextView {

    public StateEmptyView(Context context) {
        super(context);
    }

    public StateEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StateEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setIcon(Drawable icon) {
        // Passing a null icon removes any top drawable.
        setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
    }

    public void setMessage(String message) {
        setText(message);
    }
}
