/*
 * Shows a single description line for a parental-control info, with no action button or listener.
 * The text is one of two strings, chosen by whether a PIN is required, and null info hides the
 * whole layout.
 */
package net.obretro.player.atv.tv.parentalcontrol;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.obretro.parentalcontrol.TvParentalControlInfo;
import net.obretro.player.atv.tv.R;

public class TvParentalControlInfoView extends LinearLayout {

    private TextView descriptionView;

    public TvParentalControlInfoView(Context context) {
        super(context);
        initializeView(context);

    }

    public TvParentalControlInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeView(context);
    }

    public TvParentalControlInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeView(context);
    }

    /**
     * All three constructors call this, so descriptionView is set before setParentalControlInfo
     * can use it.
     */
    private void initializeView(final Context context) {
        LayoutInflater.from(context).inflate(R.layout.player_tv_atv__parental_control_info_view, this, true);
        descriptionView = (TextView) findViewById(R.id.description);
    }

    /**
     * Null info only sets the view to GONE; the description text keeps its previous value.
     */
    public void setParentalControlInfo(TvParentalControlInfo parentalControlInfo) {
        if (parentalControlInfo != null) {
            setVisibility(View.VISIBLE);
            setDescription(parentalControlInfo);
        } else {
            setVisibility(View.GONE);
        }
    }

    /**
     * Called only with non-null info, so isPinRequired is never invoked on null here.
     */
    private void setDescription(TvParentalControlInfo parentalControlInfo) {
        if (parentalControlInfo.isPinRequired()) {
            descriptionView.setText(getContext().getString(R.string.player_tv__parental_control_enter_pin_code));
        } else  {
            descriptionView.setText(getContext().getString(R.string.player_tv__parental_control_manage));
        }
    }
}
