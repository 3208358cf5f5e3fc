/*
 * Creates a default track selector and, when a saved language tag is given, sets that tag as the
 * preferred audio language.
 */
package net.obretro.player.exo;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import net.obretro.utils.LangUtils;

public class TrackSelectorBuilder {

    private final Context context;

    public TrackSelectorBuilder(Context context) {
        this.context = context;
    }

    public DefaultTrackSelector build(String savedLanguageTag) {
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(context);

        // Without a tag the selector keeps its default parameters, leaving the audio language to
        // its own choice.
        if (LangUtils.isNotEmpty(savedLanguageTag)) {
            final DefaultTrackSelector.Parameters parameters = trackSelector.buildUponParameters()
                    .setPreferredAudioLanguage(savedLanguageTag)
                    .build();
            trackSelector.setParameters(parameters);
        }

        return trackSelector;
    }
}
