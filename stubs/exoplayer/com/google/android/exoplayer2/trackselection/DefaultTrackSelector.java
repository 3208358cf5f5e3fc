/* Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.trackselection.DefaultTrackSelector): keeps the selection parameters (preferred audio language, disabled renderers, overrides). */
package com.google.android.exoplayer2.trackselection;

import android.content.Context;

import com.google.android.exoplayer2.source.TrackGroupArray;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class DefaultTrackSelector extends MappingTrackSelector {

    private Parameters parameters = new ParametersBuilder().build();

    /**
     * The context is ignored, while ExoPlayer's selector reads viewport and caption defaults from
     * it.
     */
    public DefaultTrackSelector(Context context) {
    }

    public void setParameters(Parameters parameters) {
        // This only stores the parameters, while ExoPlayer's selector also checks for null and,
        // when they change, asks the player to select tracks again.
        this.parameters = parameters;
    }

    public ParametersBuilder buildUponParameters() {
        return new ParametersBuilder(parameters);
    }

    /**
     * Holds only three of ExoPlayer's settings and has no getRendererDisabled or
     * getSelectionOverride, which ExoPlayer's Parameters offers.
     */
    public static final class Parameters {

        public final String preferredAudioLanguage;
        private final Set<Integer> disabledRenderers;
        private final Map<Integer, Map<TrackGroupArray, SelectionOverride>> selectionOverrides;

        private Parameters(ParametersBuilder builder) {
            this.preferredAudioLanguage = builder.preferredAudioLanguage;
            this.disabledRenderers = new HashSet<>(builder.disabledRenderers);
            this.selectionOverrides = copy(builder.selectionOverrides);
        }
    }

    public static final class ParametersBuilder {

        private String preferredAudioLanguage;
        private final Set<Integer> disabledRenderers;
        private final Map<Integer, Map<TrackGroupArray, SelectionOverride>> selectionOverrides;

        private ParametersBuilder() {
            disabledRenderers = new HashSet<>();
            selectionOverrides = new HashMap<>();
        }

        private ParametersBuilder(Parameters initialValues) {
            preferredAudioLanguage = initialValues.preferredAudioLanguage;
            disabledRenderers = new HashSet<>(initialValues.disabledRenderers);
            selectionOverrides = copy(initialValues.selectionOverrides);
        }

        public ParametersBuilder setPreferredAudioLanguage(String preferredAudioLanguage) {
            this.preferredAudioLanguage = preferredAudioLanguage;
            return this;
        }

        public ParametersBuilder setRendererDisabled(int rendererIndex, boolean disabled) {
            if (disabled) {
                disabledRenderers.add(rendererIndex);
            } else {
                disabledRenderers.remove(rendererIndex);
            }
            return this;
        }

        public ParametersBuilder setSelectionOverride(int rendererIndex, TrackGroupArray groups,
                                                      SelectionOverride override) {
            Map<TrackGroupArray, SelectionOverride> overrides = selectionOverrides.get(rendererIndex);
            if (overrides == null) {
                overrides = new HashMap<>();
                selectionOverrides.put(rendererIndex, overrides);
            }
            overrides.put(groups, override);
            return this;
        }

        public ParametersBuilder clearSelectionOverrides(int rendererIndex) {
            selectionOverrides.remove(rendererIndex);
            return this;
        }

        public Parameters build() {
            return new Parameters(this);
        }
    }

    /** Plays the given tracks of the group at {@code groupIndex}. */
    public static final class SelectionOverride {

        public final int groupIndex;
        public final int[] tracks;

        public SelectionOverride(int groupIndex, int... tracks) {
            this.groupIndex = groupIndex;
            this.tracks = tracks.clone();
        }
    }

    private static Map<Integer, Map<TrackGroupArray, SelectionOverride>> copy(
            Map<Integer, Map<TrackGroupArray, SelectionOverride>> overrides) {
        Map<Integer, Map<TrackGroupArray, SelectionOverride>> copy = new HashMap<>();
        for (Map.Entry<Integer, Map<TrackGroupArray, SelectionOverride>> entry : overrides.entrySet()) {
            copy.put(entry.getKey(), new HashMap<>(entry.getValue()));
        }
        return copy;
    }
}
