/*
 * Shows a parental-control prompt as a description text and one action button, both filled from a
 * TvParentalControlInfo. The constructors inflate the layout and find the two child views, which
 * the setters then use. setParentalControlInfo hides the whole view for null info; otherwise it
 * picks the texts by whether a PIN is required. setActionClickedListener attaches a click handler
 * that passes on whatever info is stored when the button is pressed, so it works whether it is
 * called before or after the info is set.
 */
package net.obretro.player.atv.tv.parentalcontrol;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import net.obretro.parentalcontrol.TvParentalControlInfo;
import net.obretro.player.atv.tv.R;

public class TvParentalControlControlsView extends FrameLayout {

    private TextView descriptionView;
    private Button actionView;

    /**
     * Read by the click lambda when the button is pressed rather than captured when the listener
     * is attached, so replacing the info never needs a new listener.
     */
    private TvParentalControlInfo parentalControlInfo;

    public TvParentalControlControlsView(Context context) {
        super(context);
        initializeView(getContext());

    }

    public TvParentalControlControlsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeView(context);
    }

    public TvParentalControlControlsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeView(context);
    }

    /**
     * Every constructor calls this before any setter can run, because both setters dereference the
     * child views found here; attachToRoot true makes the inflated views children of this frame.
     */
    private void initializeView(final Context context) {
        LayoutInflater.from(context).inflate(R.layout.player_tv_atv__parental_control_view_layout, this, true);
        descriptionView = (TextView) findViewById(R.id.description);
        actionView = (Button) findViewById(R.id.action);
    }

    public void setParentalControlInfo(TvParentalControlInfo parentalControlInfo) {
        this.parentalControlInfo = parentalControlInfo;
        // Null info hides the view and also drops the click handler, so a later
        // setActionClickedListener call is needed to make the button work again.
        if (parentalControlInfo == null) {
            setVisibility(View.GONE);
            actionView.setOnClickListener(null);
            actionView.setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
            actionView.setVisibility(View.VISIBLE);
            // Both texts follow the same flag: a required PIN gives the enter-PIN description with
            // a next label, otherwise the manage description with a setup label.
            setDescription(parentalControlInfo.isPinRequired()
                    ? getContext().getString(R.string.player_tv__parental_control_enter_pin_code)
                    : getContext().getString(R.string.player_tv__parental_control_manage));
            setActionLabel(parentalControlInfo.isPinRequired()
                    ? getContext().getString(R.string.player_tv__parental_control_next)
                    : getContext().getString(R.string.player_tv__parental_control_setup));
        }
    }

    /**
     * A null listener returns early and leaves any existing click handler in place instead of
     * clearing it.
     */
    public void setActionClickedListener(final OnParentalControlActionClickedListener listener) {
        if (listener == null) {
            return;
        }
        actionView.setOnClickListener(v -> listener.onParentalControlActionClicked(parentalControlInfo));
    }

    private void setDescription(CharSequence description) {
        descriptionView.setText(description);
    }

    private void setActionLabel(CharSequence actionLabel) {
        actionView.setText(actionLabel);
    }

    public interface OnParentalControlActionClickedListener {
        void onParentalControlActionClicked(TvParentalControlInfo parentalControlInfo);
    }
}
