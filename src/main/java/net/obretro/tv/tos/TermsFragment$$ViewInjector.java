/*
 * Binds TermsFragment's webView and progress fields to views found by id in source through
 * ButterKnife's Finder. findRequiredView fails if either id is absent. reset nulls both fields so
 * the fragment no longer holds references to those views.
 */
package net.obretro.tv.tos;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import net.obretro.tv.R;

public class TermsFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final net.obretro.tv.tos.TermsFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.web_view, "field 'webView'");
    target.webView = (WebView) view;
    view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.progress = (ProgressBar) view;
  }

  public static void reset(net.obretro.tv.tos.TermsFragment target) {
    target.webView = null;
    target.progress = null;
  }
}
