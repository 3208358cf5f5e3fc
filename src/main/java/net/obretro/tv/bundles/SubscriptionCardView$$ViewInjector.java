/*
 * Connects SubscriptionCardView's fields to the views of its inflated layout and disconnects them
 * again. inject looks each id up through ButterKnife's Finder as a required view and casts it to
 * the field's type; reset sets every field back to null. ButterKnife.inject in
 * SubscriptionCardView.init leads here, so the fields are filled before any setter on the card
 * runs.
 */
package net.obretro.tv.bundles;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.obretro.tv.R;

public class SubscriptionCardView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SubscriptionCardView target, Object source) {
    View view;
    // The text names the field in the error the Finder raises when the id is missing from the
    // layout.
    view = finder.findRequiredView(source, R.id.icon, "field 'icon'");
    target.icon = (ImageView) view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) view;
    view = finder.findRequiredView(source, R.id.description, "field 'description'");
    target.description = (TextView) view;
    view = finder.findRequiredView(source, R.id.expiration, "field 'expiration'");
    target.expiration = (TextView) view;
    view = finder.findRequiredView(source, R.id.restrictions, "field 'restrictions'");
    target.restrictions = (TextView) view;
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = (TextView) view;
    view = finder.findRequiredView(source, R.id.badge, "field 'badge'");
    target.badge = (TextView) view;
    view = finder.findRequiredView(source, R.id.container, "field 'container'");
    target.container = (ViewGroup) view;
  }

  /**
   * After reset, any setter on the card would dereference a null field.
   */
  public static void reset(SubscriptionCardView target) {
    target.icon = null;
    target.title = null;
    target.description = null;
    target.expiration = null;
    target.restrictions = null;
    target.price = null;
    target.badge = null;
    target.container = null;
  }
}
