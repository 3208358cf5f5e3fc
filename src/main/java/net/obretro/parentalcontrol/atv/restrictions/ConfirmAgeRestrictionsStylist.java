/*
 * Guidance stylist for the restriction screens. It swaps in a layout that has an age-restriction
 * label and fills that label from getAgeRestrictions when the view is created. Subclasses supply
 * the restriction text along with the title and description.
 */
package net.obretro.parentalcontrol.atv.restrictions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.leanback.widget.GuidanceStylist;

import net.obretro.parentalcontrol.atv.R;
import net.obretro.parentalcontrol.atv.RestrictionsGuidanceStylist;

public abstract class ConfirmAgeRestrictionsStylist extends RestrictionsGuidanceStylist {

    @Override
    public int onProvideLayoutId() {
        return R.layout.parental_control_atv__confirm_restrictions_guidance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, GuidanceStylist.Guidance guidance) {
        View view = super.onCreateView(inflater, container, guidance);

        // The layout from onProvideLayoutId must contain this id, or findViewById returns null
        // here.
        TextView restriction = view.findViewById(R.id.guidance_age_restriction);
        restriction.setText(getAgeRestrictions());

        return view;
    }

    protected abstract String getAgeRestrictions();
}
