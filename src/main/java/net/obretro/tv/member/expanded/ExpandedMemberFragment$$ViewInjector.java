/*
 * Binds the fragment's details and avatar fields to views looked up by id in the given source, and
 * nulls both again in reset.
 */
package net.obretro.tv.member.expanded;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import net.obretro.tv.R;
import net.obretro.tv.views.DetailsView;

public class ExpandedMemberFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ExpandedMemberFragment target, Object source) {
    View view;
    // findRequiredView throws instead of leaving the field null when the id is absent; the string
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.details, "field 'details'");
    target.details = (DetailsView) view;
    view = finder.findRequiredView(source, R.id.details_overview_image, "field 'avatar'");
    target.avatar = (ImageView) view;
  }

  /**
   * Called through ButterKnife.reset from the fragment's onDestroyView.
   */
  public static void reset(ExpandedMemberFragment target) {
    target.details = null;
    target.avatar = null;
  }
}
