/*
 * A ProgressBar subclass with no behavior of its own; its constructors pass straight to
 * ProgressBar.
 */
package net.obretro.views.state;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class StateProgressView extends ProgressBar {

    public StateProgressView(Context context) {
        super(context);
    }

    public StateProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StateProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
