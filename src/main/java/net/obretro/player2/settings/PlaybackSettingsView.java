/*
 * A FrameLayout panel that inflates the playback-settings layout, wires four optional buttons and
 * shows three track groups: quality, audio and subtitles. The groups are built from the current
 * PlaybackSettingsTrackInfo. When the user picks an entry, the group's callback forwards a
 * TrackType (VIDEO, AUDIO or TEXT) and the descriptor's tag to the one registered
 * OnPlaybackSettingsChangedListener. The track info survives state saving inside SavedState,
 * wrapped with Parceler. Restoring state rebuilds the groups from it. Every constructor runs init,
 * so the buttons and groups exist before any setter dereferences them.
 */
package net.obretro.player2.settings;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.ParcelableCompat;
import android.support.v4.os.ParcelableCompatCreatorCallbacks;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import net.obretro.player2.FavoriteView;
import net.obretro.player2.TrackType;

import org.parceler.Parcels;

public class PlaybackSettingsView extends FrameLayout implements FavoriteView {

    private View closeButton;
    private TextView favouriteButton;
    private View changePlayerButton;
    private View restartVodButton;

    private PlaybackSettingsBitratesGroup bitratesGroup;
    private PlaybackSettingsDescriptorGroup audioTracksGroup;
    private PlaybackSettingsDescriptorGroup subtitlesGroup;

    /**
     * Null means no track info yet; the three groups are then hidden.
     */
    private PlaybackSettingsTrackInfo trackInfo;
    /**
     * May stay null; every group callback checks it before forwarding.
     */
    private OnPlaybackSettingsChangedListener listener;

    public PlaybackSettingsView(Context context) {
        super(context);
        // Without init the button fields stay null and every setter would throw.
        init();
    }

    public PlaybackSettingsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PlaybackSettingsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(21)
    public PlaybackSettingsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        final Parcelable parcelable = super.onSaveInstanceState();
        final SavedState savedState = new SavedState(parcelable);
        // Only the reference is stored here; it is flattened when SavedState itself is written to
        // a parcel.
        savedState.trackInfo = trackInfo;
        return savedState;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The cast assumes the state came from this view's onSaveInstanceState; the superclass
        // gets back only its own part.
        final SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        trackInfo = savedState.trackInfo;
        // The groups are rebuilt from the restored info, or hidden if none had been set.
        setupTrackInfo();
    }

    private void init() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // attachToRoot is true, so the inflated children belong to this view and findViewById
        // below can reach them.
        layoutInflater.inflate(R.layout.player_settings__view_playback_settings, this, true);
        setupViews(layoutInflater);
    }

    private void setupViews(LayoutInflater layoutInflater) {
        closeButton = findViewById(R.id.settings_close);
        favouriteButton = (TextView) findViewById(R.id.manage_favourite);
        changePlayerButton = findViewById(R.id.change_player);
        restartVodButton = findViewById(R.id.settings_restart);

        // Must run after inflation because the group constructors look up their containers by id.
        setupTrackGroups(layoutInflater);
    }

    public void setOnPlaybackSettingsChangedListener(OnPlaybackSettingsChangedListener listener) {
        this.listener = listener;
    }

    public void setCloseOnClickListener(OnClickListener closeOnClickListener) {
        closeButton.setOnClickListener(closeOnClickListener);
        // Passing null both clears the handler and hides the button; the three setters below
        // follow the same rule.
        closeButton.setVisibility(closeOnClickListener != null ? VISIBLE : GONE);
    }

    @Override
    public void setFavoriteState(boolean inFavorites) {
        // The icon is set as the left drawable and the label switches with it, so both reflect
        // inFavorites.
        int iconId = inFavorites ? R.drawable.player_settings__ic_remove_from_favs_panel : R.drawable.player_settings__ic_add_to_favs_panel;
        favouriteButton.setCompoundDrawablesWithIntrinsicBounds(iconId, 0, 0, 0);
        favouriteButton.setText(inFavorites ? R.string.player_settings__favs_remove : R.string.player_settings__favs_add);
    }

    public void setFavoriteOnClickListener(OnClickListener favoriteOnClickListener) {
        favouriteButton.setOnClickListener(favoriteOnClickListener);
        favouriteButton.setVisibility(favoriteOnClickListener != null ? VISIBLE : GONE);
    }

    public void setChangePlayerOnClickListener(OnClickListener changePlayerOnClickListener) {
        changePlayerButton.setOnClickListener(changePlayerOnClickListener);
        changePlayerButton.setVisibility(changePlayerOnClickListener != null ? VISIBLE : GONE);
    }

    public void setRestartVodOnClickListener(OnClickListener restartOnClickListener) {
        restartVodButton.setOnClickListener(restartOnClickListener);
        restartVodButton.setVisibility(restartOnClickListener != null ? VISIBLE : GONE);
    }

    /**
     * Passing null hides all three groups instead of clearing their contents.
     */
    public void setTrackInfo(PlaybackSettingsTrackInfo settingsTrackInfo) {
        this.trackInfo = settingsTrackInfo;
        setupTrackInfo();
    }

    /**
     * Shared by setTrackInfo and state restore, so both paths leave the groups in the same state.
     */
    private void setupTrackInfo() {
        if (trackInfo != null) {
            bitratesGroup.setup(trackInfo.getBitrateDescriptors());
            audioTracksGroup.setup(trackInfo.getAudioTrackDescriptors());
            subtitlesGroup.setup(trackInfo.getSubtitleDescriptors());
        } else {
            bitratesGroup.hide();
            audioTracksGroup.hide();
            subtitlesGroup.hide();
        }
    }

    private void setupTrackGroups(LayoutInflater layoutInflater) {
        ViewGroup qualityGroup = (ViewGroup) findViewById(R.id.quality);
        // The quality group uses its own group class and, unlike the other two, gets no inflater.
        bitratesGroup = new PlaybackSettingsBitratesGroup(qualityGroup,
                new OnActiveDescriptorChangedListener() {
                    @Override
                    public void onActiveDescriptorChanged(PlaybackSettingsDescriptor descriptor) {
                        if (listener != null) {
                            // The tag can be AUTO_BITRATE_TAG when the synthetic auto entry is the
                            // one chosen.
                            listener.onPlaybackSettingsChanged(TrackType.VIDEO, descriptor.tag);
                        }
                    }
                });

        ViewGroup audioTrackGroup = (ViewGroup) findViewById(R.id.audio_tracks);
        audioTracksGroup = new PlaybackSettingsDescriptorGroup(layoutInflater, audioTrackGroup,
                new OnActiveDescriptorChangedListener() {
                    @Override
                    public void onActiveDescriptorChanged(PlaybackSettingsDescriptor descriptor) {
                        if (listener != null) {
                            listener.onPlaybackSettingsChanged(TrackType.AUDIO, descriptor.tag);
                        }
                    }
                });

        ViewGroup subtitleGroup = (ViewGroup) findViewById(R.id.subtitles);
        subtitlesGroup = new PlaybackSettingsDescriptorGroup(layoutInflater, subtitleGroup,
                new OnActiveDescriptorChangedListener() {
                    @Override
                    public void onActiveDescriptorChanged(PlaybackSettingsDescriptor descriptor) {
                        if (listener != null) {
                            // The tag can be DISABLED_SUBTITLE_TAG when the "off" entry is chosen.
                            listener.onPlaybackSettingsChanged(TrackType.TEXT, descriptor.tag);
                        }
                    }
                });
    }

    /**
     * Carries the track info next to the FrameLayout's own saved state.
     */
    static class SavedState extends BaseSavedState {

        PlaybackSettingsTrackInfo trackInfo;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in, ClassLoader classLoader) {
            super(in);
            // The class loader is passed on so the Parceler wrapper can be found and rebuilt
            // before unwrap returns the plain object.
            trackInfo = Parcels.unwrap(in.readParcelable(classLoader));
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            // Order matters: super state first, then the wrapped info, exactly as the reading
            // constructor consumes them.
            out.writeParcelable(Parcels.wrap(trackInfo), flags);
        }

        /**
         * ParcelableCompat supplies a class loader to createFromParcel, which the reading
         * constructor needs.
         */
        public static final Creator<SavedState> CREATOR = ParcelableCompat.newCreator(new ParcelableCompatCreatorCallbacks<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel source, ClassLoader loader) {
                return new SavedState(source, loader);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        });
    }

    /**
     * Receives one call per user selection in any of the three groups; no call is made when no
     * listener is set.
     */
    public interface OnPlaybackSettingsChangedListener {

        /**
         * Called when "Quality", "Subtitles" or "Audio/Sound" item is selected.
         *
         * @param trackType type of the selected item
         * @param tag       tag of the selected item
         */
        void onPlaybackSettingsChanged(TrackType trackType, String tag);
    }
}
