/*
 * Binds the child view with id text to the target card's textView field, failing when that view is
 * absent, and reset sets the field back to null.
 */
package net.obretro.tv.views;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.obretro.tv.R;

public class TextCardView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final net.obretro.tv.views.TextCardView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text, "field 'textView'");
    target.textView = (TextView) view;
  }

  public static void reset(net.obretro.tv.views.TextCardView target) {
    target.textView = null;
  }
}
