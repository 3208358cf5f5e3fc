/*
 * Holds two immutable flags, built through a Builder, that say whether recommendations are enabled
 * and whether no title is required. Two presets exist. Android TV turns recommendations on and
 * allows a title, while TV box turns recommendations off and requires no title.
 */
package net.obretro.tv.platform;

public class TvPlatformCapabilities {

    private final boolean recommendationsEnabled;
    private final boolean requireNoTitle;

    /**
     * The constructor is private, so instances come only from Builder.build or the two presets.
     */
    private TvPlatformCapabilities(boolean recommendationsEnabled, boolean requireNoTitle) {
        this.recommendationsEnabled = recommendationsEnabled;
        this.requireNoTitle = requireNoTitle;
    }

    public boolean isRecommendationsEnabled() {
        return recommendationsEnabled;
    }

    public boolean isNoTitleRequired() {
        return requireNoTitle;
    }

    public static TvPlatformCapabilities createAndroidTvCapabilities() {
        return new Builder()
                .setRecommendationsEnabled(true)
                .setRequireNoTitle(false)
                .build();
    }

    public static TvPlatformCapabilities createTvBoxCapabilities() {
        return new Builder()
                .setRecommendationsEnabled(false)
                .setRequireNoTitle(true)
                .build();
    }

    public static class Builder {
        /**
         * Both flags start false, so a Builder with no setter called yields recommendations off
         * and a title allowed.
         */
        private boolean recommendationsEnabled;
        private boolean requireNoTitle;

        public Builder setRecommendationsEnabled(boolean recommendationsEnabled) {
            this.recommendationsEnabled = recommendationsEnabled;
            return this;
        }

        public Builder setRequireNoTitle(boolean requireNoTitle) {
            this.requireNoTitle = requireNoTitle;
            return this;
        }

        public TvPlatformCapabilities build() {
            return new TvPlatformCapabilities(recommendationsEnabled, requireNoTitle);
        }
    }

}
