/*
 * Binds RedeemResultFragment's four views from the inflated layout, failing if any of the ids is
 * missing. Clicks on the action button are routed to onActionViewClicked, and reset clears all
 * four references.
 */
package net.obretro.tv.redeem;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.obretro.tv.R;

// Generated code from Butter Knife. Do not modify!
public class RedeemResultFragment$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final RedeemResultFragment target, Object source) {    View view;
    view = finder.findRequiredView(source, R.id.icon, "field 'iconView'");
    target.iconView = (ImageView) view;
    view = finder.findRequiredView(source, R.id.title, "field 'titleView'");
    target.titleView = (TextView) view;
    view = finder.findRequiredView(source, R.id.description, "field 'descriptionView'");
    target.descriptionView = (TextView) view;
    // The description names both the field and the click method so a missing action view reports
    // what depends on it.
    view = finder.findRequiredView(source, R.id.action, "field 'actionView' and method 'onActionViewClicked'");
    target.actionView = (Button) view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a double
    // press does not finish the result screen twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onActionViewClicked(p0);
        }
      });
  }

  /**
   * Clearing the references lets the fragment drop its views; any use of them after reset sees
   * null.
   */
  public static void reset(RedeemResultFragment target) {    target.iconView = null;
    target.titleView = null;
    target.descriptionView = null;
    target.actionView = null;
  }
}
