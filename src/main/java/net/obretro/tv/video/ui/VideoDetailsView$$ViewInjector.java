/*
 * Binds the views of a VideoDetailsView by resource id and clears them again. inject first runs
 * the DetailsView binding for the inherited fields, then looks up six required TextViews. reset
 * likewise clears the inherited fields before nulling its own, so the two steps mirror each other.
 */
package net.obretro.tv.video.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.obretro.tv.R;

public class VideoDetailsView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final net.obretro.tv.video.ui.VideoDetailsView target, Object source) {
    // The parent's fields are bound from the same source before this class's own fields.
    net.obretro.tv.views.DetailsView$$ViewInjector.inject(finder, target, source);
    View view;
    // Every lookup here is required, so the finder fails if view_video_details lacks any of these
    // ids; the quoted name only labels that error.
    view = finder.findRequiredView(source, R.id.details_age, "field 'ageView'");
    target.ageView = (TextView) view;
    view = finder.findRequiredView(source, R.id.details_imdb, "field 'imdbView'");
    target.imdbView = (TextView) view;
    view = finder.findRequiredView(source, R.id.details_kinopoisk, "field 'kpView'");
    target.kpView = (TextView) view;
    view = finder.findRequiredView(source, R.id.details_duration, "field 'durationView'");
    target.durationView = (TextView) view;
    view = finder.findRequiredView(source, R.id.details_expiration, "field 'expirationView'");
    target.expirationView = (TextView) view;
    view = finder.findRequiredView(source, R.id.details_restriction, "field 'restrictionView'");
    target.restrictionView = (TextView) view;
  }

  public static void reset(net.obretro.tv.video.ui.VideoDetailsView target) {
    net.obretro.tv.views.DetailsView$$ViewInjector.reset(target);
    target.ageView = null;
    target.imdbView = null;
    target.kpView = null;
    target.durationView = null;
    target.expirationView = null;
    target.restrictionView = null;
  }
}
