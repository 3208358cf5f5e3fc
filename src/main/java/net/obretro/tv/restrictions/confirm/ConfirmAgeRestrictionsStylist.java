/*
 * Guidance stylist shared by both confirmation steps: it swaps in the
 * confirm_restrictions_guidance layout and, after the base class builds the view, writes the
 * subclass's age-restriction text into the guidance_age_restriction view. Subclasses fill in
 * getAgeRestrictions together with the title and description getters.
 */
package net.obretro.tv.restrictions.confirm;

import android.support.v17.leanback.widget.GuidanceStylist;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.obretro.tv.R;
import net.obretro.tv.restrictions.RestrictionsGuidanceStylist;

public abstract class ConfirmAgeRestrictionsStylist extends RestrictionsGuidanceStylist {

    @Override
    public int onProvideLayoutId() {
        return R.layout.confirm_restrictions_guidance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, GuidanceStylist.Guidance guidance) {
        View view = super.onCreateView(inflater, container, guidance);

        TextView ageView = (TextView) view.findViewById(R.id.guidance_age_restriction);
        ageView.setText(getAgeRestrictions());

        return view;
    }

    /**
     * Called once per created view; the result is set as text, so a null return leaves the view
     * empty.
     */
    protected abstract String getAgeRestrictions();
}
