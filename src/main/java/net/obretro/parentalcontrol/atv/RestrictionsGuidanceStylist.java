/*
 * Guidance panel for restriction screens that uses its own layout and fills the title and
 * description views with strings from subclasses.
 */
package net.obretro.parentalcontrol.atv;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.leanback.widget.GuidanceStylist;

public abstract class RestrictionsGuidanceStylist extends GuidanceStylist {

    protected abstract String getTitle();
    protected abstract String getDescription();

    @Override
    public int onProvideLayoutId() {
        return R.layout.parental_control_atv__manage_restrictions_guidance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Guidance guidance) {
        View view = super.onCreateView(inflater, container, guidance);

        TextView titleView = view.findViewById(R.id.guidance_title);
        // Set after the base call, so these texts replace anything the base class placed in the
        // same views.
        titleView.setText(getTitle());

        TextView descriptionView = view.findViewById(R.id.guidance_description);
        descriptionView.setText(getDescription());

        return view;
    }

}
