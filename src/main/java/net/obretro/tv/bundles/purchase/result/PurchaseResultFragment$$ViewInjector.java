/*
 * Binds PurchaseResultFragment's four view fields to the views with ids icon, title, description
 * and action inside the given source, and routes the action button's clicks to the fragment's
 * onActionViewClicked; reset() sets the same four fields back to null. ButterKnife.inject in the
 * fragment drives inject().
 */
package net.obretro.tv.bundles.purchase.result;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.obretro.tv.R;

public class PurchaseResultFragment$$ViewInjector {
  public PurchaseResultFragment$$ViewInjector() {
  }

  public static void inject(ButterKnife.Finder finder, final net.obretro.tv.bundles.purchase.result.PurchaseResultFragment target, Object source) {
    View view;
    // findRequiredView fails when the id is not found, and the quoted text names the field in that
    // failure message.
    view = finder.findRequiredView(source, R.id.icon, "field 'iconView'");
    target.iconView = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.title, "field 'titleView'");
    target.titleView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.description, "field 'descriptionView'");
    target.descriptionView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.action, "field 'actionView' and method 'onActionViewClicked'");
    target.actionView = (android.widget.Button) view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double press
    // reaches onActionViewClicked only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onActionViewClicked(p0);
        }
      });
  }

  public static void reset(net.obretro.tv.bundles.purchase.result.PurchaseResultFragment target) {
    target.iconView = null;
    target.titleView = null;
    target.descriptionView = null;
    target.actionView = null;
  }
}
