/*
 * An error state view whose action button reports the AUTH state instead of ERROR; the layout,
 * fields and attach/detach handling come from the parent.
 */
package net.obretro.views.state;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AuthStateView extends ErrorStateView {

    public AuthStateView(Context context) {
        super(context);
    }

    public AuthStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AuthStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Runs on attach; the null check lets the button be tapped before a listener is set.
     */
    @Override
    protected void setupListener() {
        actionView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    listener.onStateClicked(StateSwitcher.State.AUTH);
                }
            }
        });
    }
}
