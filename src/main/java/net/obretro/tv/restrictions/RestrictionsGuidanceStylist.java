/*
 * Inflates a restrictions guidance layout. After the base stylist builds the view, it overwrites
 * the title and description views with strings supplied by subclasses, replacing whatever the
 * Guidance object carried for those two fields.
 */
package net.obretro.tv.restrictions;

import android.support.v17.leanback.widget.GuidanceStylist;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.obretro.tv.R;

public abstract class RestrictionsGuidanceStylist extends GuidanceStylist {

    @Override
    public int onProvideLayoutId() {
        return R.layout.manage_restrictions_guidance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Guidance guidance) {
        View view = super.onCreateView(inflater, container, guidance);

        // The layout must contain views with these ids; otherwise findViewById returns null and
        // setText fails.
        TextView titleView = (TextView) view.findViewById(R.id.guidance_title);
        titleView.setText(getTitle());

        TextView descriptionView = (TextView) view.findViewById(R.id.guidance_description);
        descriptionView.setText(getDescription());

        return view;
    }

    protected abstract String getTitle();

    protected abstract String getDescription();

}
