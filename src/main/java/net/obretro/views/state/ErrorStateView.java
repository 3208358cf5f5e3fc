/*
 * An error panel with a message and one action button, inflated from a fixed layout in every
 * constructor. Taps on the button reach a StateSwitcher.StateClickListener as the ERROR state, and
 * subclasses change that state by overriding setupListener. The click handler is installed on
 * attach and removed on detach. The listener itself sits in a field, so it can be set before or
 * after attach.
 */
package net.obretro.views.state;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import net.obretro.commons.views.R;

public class ErrorStateView extends FrameLayout {

    /**
     * Protected so subclass handlers read the same listener; it may be null.
     */
    protected StateSwitcher.StateClickListener listener;
    protected TextView messageView;
    protected Button actionView;

    public ErrorStateView(Context context) {
        super(context);
        initializeView(context);
    }

    public ErrorStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeView(context);
    }

    public ErrorStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeView(context);
    }

    private void initializeView(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        layoutInflater.inflate(R.layout.catalogue_state_error_internal, this, true);

        messageView = (TextView) findViewById(R.id.message);
        actionView = (Button) findViewById(R.id.action_expand);
    }

    /**
     * The child views are looked up right after inflating in the constructor, and again here once
     * inflation finishes.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        messageView = (TextView) findViewById(R.id.message);
        actionView = (Button) findViewById(R.id.action_expand);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Installing the handler here, not in the constructor, pairs it with the removal in
        // onDetachedFromWindow, so a reattached view gets its handler back.
        setupListener();
    }

    protected void setupListener() {
        actionView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    listener.onStateClicked(StateSwitcher.State.ERROR);
                }
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing the handler drops the button's reference to this view's anonymous listener
        // while the view is detached.
        actionView.setOnClickListener(null);
    }

    public void setStateClickListener(StateSwitcher.StateClickListener listener) {
        this.listener = listener;
    }

    public void setIcon(Drawable icon) {
        // Places the icon above the message text at the drawable's intrinsic size.
        messageView.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    public void setCaption(String caption) {
        actionView.setText(caption);
    }

    public void requestActionFocus() {
        actionView.requestFocus();
    }
}
