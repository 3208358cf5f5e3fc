/*
 * Immutable set of debug switches, built through a Builder by three factory methods. The stable
 * factory leaves every switch false. The beta and dev factories turn on app settings, set request
 * logging (off for beta, on for dev) and copy three player debug switches from the default shared
 * preferences. The preferences are read once, at creation, so a later change needs a new config.
 */
package net.obretro.tv.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import net.obretro.tv.R;

public class AppDebugConfig {

    private final boolean appSettingsEnabled;
    private final boolean requestLoggingEnabled;
    private final boolean playerDebugOverlayEnabled;
    private final boolean playerDebugSegmentsEnabled;
    private final boolean playerDebugColorsEnabled;
    private final boolean playerLoggingEnabled;

    /**
     * Private, so instances come only from Builder and every field stays final after creation.
     */
    private AppDebugConfig(boolean appSettingsEnabled, boolean requestLoggingEnabled,
                           boolean playerDebugOverlayEnabled, boolean playerDebugSegmentsEnabled,
                           boolean playerDebugColorsEnabled, boolean playerLoggingEnabled) {

        this.appSettingsEnabled = appSettingsEnabled;
        this.requestLoggingEnabled = requestLoggingEnabled;
        this.playerDebugOverlayEnabled = playerDebugOverlayEnabled;
        this.playerDebugSegmentsEnabled = playerDebugSegmentsEnabled;
        this.playerDebugColorsEnabled = playerDebugColorsEnabled;
        this.playerLoggingEnabled = playerLoggingEnabled;
    }

    public boolean isAppSettingsEnabled() {
        return appSettingsEnabled;
    }

    public boolean isRequestLoggingEnabled() {
        return requestLoggingEnabled;
    }

    public boolean isPlayerDebugOverlayEnabled() {
        return playerDebugOverlayEnabled;
    }

    public boolean isPlayerDebugSegmentsEnabled() {
        // The segments switch only counts while the overlay is on: overlay false with segments
        // true gives false, and both true gives true.
        return playerDebugOverlayEnabled && playerDebugSegmentsEnabled;
    }

    public boolean isPlayerDebugColorsEnabled() {
        return playerDebugColorsEnabled;
    }

    public boolean isPlayerLoggingEnabled() {
        return playerLoggingEnabled;
    }

    public static AppDebugConfig createStableReleaseConfig() {
        // Builder fields default to false, so every switch is off and preferences are never read.
        return new Builder().build();
    }

    public static AppDebugConfig createBetaReleaseConfig(Context context) {

        // These flags are fixed here; the player debug flags are left to fillPersistentSettings
        // below.
        Builder builder = new Builder()
                .setAppSettingsEnabled(true)
                .setRequestLoggingEnabled(false)
                .setPlayerLoggingEnabled(false);

        // It writes only the three player debug flags, so running it after the fixed setters
        // changes none of them.
        fillPersistentSettings(context, builder);

        return builder.build();
    }

    public static AppDebugConfig createDevConfig(Context context) {

        // Same as beta except that request logging is on.
        Builder builder = new Builder()
                .setAppSettingsEnabled(true)
                .setRequestLoggingEnabled(true)
                .setPlayerLoggingEnabled(false);

        fillPersistentSettings(context, builder);

        return builder.build();
    }

    /**
     * Keys come from string resources, and a missing key reads as false, so with nothing stored
     * all three player debug flags are off.
     */
    public static void fillPersistentSettings(Context context, Builder builder) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

        String playerDebugOverlayKey = context.getString(R.string.pref_key_player_debug_overlay_general);
        String playerDebugSegmentsKey = context.getString(R.string.pref_key_player_debug_overlay_segments);
        String playerDebugColorsKey = context.getString(R.string.pref_key_player_debug_colors);

        boolean playerDebugOverlay = prefs.getBoolean(playerDebugOverlayKey, false);
        boolean playerDebugSegments = prefs.getBoolean(playerDebugSegmentsKey, false);
        boolean playerDebugColors = prefs.getBoolean(playerDebugColorsKey, false);

        // Overlay and segments are stored separately; isPlayerDebugSegmentsEnabled combines them
        // later.
        builder.setPlayerDebugOverlayEnabled(playerDebugOverlay)
                .setPlayerDebugSegmentsEnabled(playerDebugSegments)
                .setPlayerDebugColorsEnabled(playerDebugColors);
    }

    /**
     * Mutable collector of the six flags; all start false and each setter returns this for
     * chaining. Each build call creates a new config from the current values, so one builder can
     * produce several.
     */
    public static class Builder {

        private boolean appSettingsEnabled;
        private boolean requestLoggingEnabled;
        private boolean playerDebugOverlayEnabled;
        private boolean playerDebugSegmentsEnabled;
        private boolean playerDebugColorsEnabled;
        private boolean playerLoggingEnabled;

        public Builder setAppSettingsEnabled(boolean appSettingsEnabled) {
            this.appSettingsEnabled = appSettingsEnabled;
            return this;
        }

        public Builder setRequestLoggingEnabled(boolean requestLoggingEnabled) {
            this.requestLoggingEnabled = requestLoggingEnabled;
            return this;
        }

        public Builder setPlayerDebugOverlayEnabled(boolean playerDebugOverlayEnabled) {
            this.playerDebugOverlayEnabled = playerDebugOverlayEnabled;
            return this;
        }

        public Builder setPlayerDebugSegmentsEnabled(boolean playerDebugSegmentsEnabled) {
            this.playerDebugSegmentsEnabled = playerDebugSegmentsEnabled;
            return this;
        }

        public Builder setPlayerDebugColorsEnabled(boolean playerDebugColorsEnabled) {
            this.playerDebugColorsEnabled = playerDebugColorsEnabled;
            return this;
        }

        public Builder setPlayerLoggingEnabled(boolean playerLoggingEnabled) {
            this.playerLoggingEnabled = playerLoggingEnabled;
            return this;
        }

        public AppDebugConfig build() {
            return new AppDebugConfig(appSettingsEnabled, requestLoggingEnabled,
                                      playerDebugOverlayEnabled, playerDebugSegmentsEnabled,
                                      playerDebugColorsEnabled, playerLoggingEnabled);
        }
    }
}
