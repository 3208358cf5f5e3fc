/*
 * Extends the item-view event with three source strings for a featured recommendation and reports
 * them under its own title. getParams starts from the ViewVideo Bundle and layers the extra keys
 * on top.
 */
package net.obretro.analytics.firebase.events.viewvideo;

import android.os.Bundle;

public class ViewMovieRecommendedFeature extends ViewVideo {

    private static final String TITLE = "view_movie_recommended_feature";

    private static final String KEY_FEATURED_SOURCE = "featured_source";
    private static final String KEY_EXTERNAL_TYPE = "external_type";
    private static final String KEY_EXTERNAL_SOURCE = "external_source";

    private final String featuredSource;
    private final String externalType;
    private final String externalSource;

    /**
     * The source argument is stored as featuredSource and reported under featured_source.
     */
    public ViewMovieRecommendedFeature(int itemId, String itemName, String source, String externalType, String externalSource) {
        super(itemId, itemName);
        this.featuredSource = source;
        this.externalType = externalType;
        this.externalSource = externalSource;
    }

    @Override
    public Bundle getParams() {
        // Calling super first keeps item_id and item_name in the result; the keys added after it
        // do not clash with them.
        Bundle params = super.getParams();
        params.putString(KEY_FEATURED_SOURCE, featuredSource);
        params.putString(KEY_EXTERNAL_TYPE, externalType);
        params.putString(KEY_EXTERNAL_SOURCE, externalSource);
        return params;
    }

    @Override
    public String getTitle() {
        return TITLE;
    }
}
