/*
 * Binds the title, subtitle and body text views of a DetailsView by id through ButterKnife's
 * finder, and reset clears those fields again. Every lookup is required, so a layout without any
 * one of the three ids fails during inject.
 */
package net.obretro.tv.views;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.obretro.tv.R;

public class DetailsView$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, DetailsView target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.lb_details_description_title, "field 'title'");
        target.title = (TextView) view;
        view = finder.findRequiredView(source, R.id.lb_details_description_subtitle, "field 'subtitle'");
        target.subtitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.lb_details_description_body, "field 'body'");
        target.body = (TextView) view;
    }

    public static void reset(DetailsView target) {
        target.title = null;
        target.subtitle = null;
        target.body = null;
    }
}
