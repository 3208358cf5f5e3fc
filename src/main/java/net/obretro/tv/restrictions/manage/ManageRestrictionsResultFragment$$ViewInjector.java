/*
 * Binds the result fragment's icon, title, description and action views by id and fails if any is
 * missing. Clicks on the action button are debounced and sent to onActionViewClicked. reset drops
 * all four references.
 */
package net.obretro.tv.restrictions.manage;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.obretro.tv.R;

public class ManageRestrictionsResultFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ManageRestrictionsResultFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.icon, "field 'iconView'");
    target.iconView = (ImageView) view;
    view = finder.findRequiredView(source, R.id.title, "field 'titleView'");
    target.titleView = (TextView) view;
    view = finder.findRequiredView(source, R.id.description, "field 'descriptionView'");
    target.descriptionView = (TextView) view;
    // One lookup serves both the action field and its click handler, so the error text names both.
    view = finder.findRequiredView(source, R.id.action, "field 'actionView' and method 'onActionViewClicked'");
    target.actionView = (Button) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onActionViewClicked(p0);
        }
      });
  }
  /**
   * Nulls the bound views so that the fragment keeps no references to views that are gone.
   */
  public static void reset(ManageRestrictionsResultFragment target) {
    target.iconView = null;
    target.titleView = null;
    target.descriptionView = null;
    target.actionView = null;
  }
}
