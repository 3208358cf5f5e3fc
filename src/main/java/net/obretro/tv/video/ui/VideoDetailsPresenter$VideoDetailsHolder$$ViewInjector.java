/*
 * Binds the views of a VideoDetailsHolder by resource id and clears them again. inject looks up
 * six required views, casting the text ones to TextView, and the finder fails if any of them is
 * absent. The expand view is optional; when it is present, it gets a debouncing click listener
 * that calls onExpandClick on the holder. reset nulls every bound field so that the holder keeps
 * no view references.
 */
package net.obretro.tv.video.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.obretro.tv.R;

public class VideoDetailsPresenter$VideoDetailsHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final net.obretro.tv.video.ui.VideoDetailsPresenter.VideoDetailsHolder target, Object source) {
    View view;
    // The quoted field name is only used in the finder's error message when the id is missing from
    // the layout.
    view = finder.findRequiredView(source, R.id.details, "field 'videoDetails'");
    target.videoDetails = (net.obretro.tv.video.ui.VideoDetailsView) view;
    view = finder.findRequiredView(source, R.id.details_lang, "field 'translationsGroup'");
    target.translationsGroup = view;
    view = finder.findRequiredView(source, R.id.audio_tracks_title, "field 'audioTracksTitle'");
    target.audioTracksTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.audio_tracks, "field 'audioTracks'");
    target.audioTracks = (TextView) view;
    view = finder.findRequiredView(source, R.id.subtitles_title, "field 'subtitlesTitle'");
    target.subtitlesTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.subtitles, "field 'subtitles'");
    target.subtitles = (TextView) view;
    view = finder.findOptionalView(source, R.id.expand_view);
    target.expandView = view;
    // Without an expand view in the layout the field stays null and no click handling is set up,
    // which is why the holder checks expandView for null before using it.
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onExpandClick(p0);
        }
      });
    }
  }

  public static void reset(net.obretro.tv.video.ui.VideoDetailsPresenter.VideoDetailsHolder target) {
    target.videoDetails = null;
    target.translationsGroup = null;
    target.audioTracksTitle = null;
    target.audioTracks = null;
    target.subtitlesTitle = null;
    target.subtitles = null;
    target.expandView = null;
  }
}
