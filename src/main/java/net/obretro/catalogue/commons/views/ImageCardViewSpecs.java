/*
 * Factory methods, each building a ResourceImageCardViewSpec that pairs a card layout with its
 * ratio, minimum column count and minimum column width resources. Every factory uses the
 * five-argument constructor, so each spec's maximum column count is the shared default resource.
 * No value is read here; the Resources are read only when a getter of the returned spec runs.
 */
package net.obretro.catalogue.commons.views;

import android.content.res.Resources;

import net.obretro.catalogue.commons.R;

public final class ImageCardViewSpecs {

    /**
     * Only static factories are offered, so no instances are made.
     */
    private ImageCardViewSpecs() {
    }

    public static ImageCardViewSpec videoVertical(Resources resources) {
        return new ResourceImageCardViewSpec(resources, R.layout.catalogue_image_card_vertical,
                R.fraction.catalogue_poster_ratio_video,
                R.integer.catalogue_columns_video,
                R.dimen.catalogue_width_min_video);
    }

    public static ImageCardViewSpec videoSearch(Resources resources) {
        // Uses the video ratio but the search column and width resources, the same pair as
        // channelSearch.
        return new ResourceImageCardViewSpec(resources, R.layout.catalogue_image_card_horizontal,
                R.fraction.catalogue_poster_ratio_video,
                R.integer.catalogue_columns_search,
                R.dimen.catalogue_width_min_search);
    }

    public static ImageCardViewSpec collectionVertical(Resources resources) {
        return new ResourceImageCardViewSpec(resources, R.layout.catalogue_image_card_vertical,
                R.fraction.catalogue_poster_ratio_collection,
                R.integer.catalogue_columns_collection,
                R.dimen.catalogue_width_min_collection);
    }

    /**
     * Same shape as the vertical video and collection specs, but with the tv_channel layout and
     * the channel resources.
     */
    public static ImageCardViewSpec channelVertical(Resources resources) {
        return new ResourceImageCardViewSpec(resources, R.layout.tv_channel_image_card_vertical,
                R.fraction.catalogue_poster_ratio_channel,
                R.integer.catalogue_columns_channel,
                R.dimen.catalogue_width_min_channel);
    }

    /**
     * A horizontal layout combined with the member ratio, column count and width resources.
     */
    public static ImageCardViewSpec memberHorizontal(Resources resources) {
        return new ResourceImageCardViewSpec(resources, R.layout.catalogue_image_card_horizontal,
                R.fraction.catalogue_poster_ratio_member,
                R.integer.catalogue_columns_member,
                R.dimen.catalogue_width_min_member);
    }

    public static ImageCardViewSpec channelSearch(Resources resources) {
        // Shares the channel ratio with channelVertical but uses the horizontal channel layout and
        // the search column limits.
        return new ResourceImageCardViewSpec(resources, R.layout.tv_channel_image_card_horizontal,
                R.fraction.catalogue_poster_ratio_channel,
                R.integer.catalogue_columns_search,
                R.dimen.catalogue_width_min_search);
    }

    public static ImageCardViewSpec catchUp(Resources resources) {
        // The catch-up spec has its own layout, ratio, column count and width resources.
        return new ResourceImageCardViewSpec(resources, R.layout.card_vertical_catchup,
                R.fraction.catalogue_poster_ratio_catchup,
                R.integer.catalogue_columns_catchup,
                R.dimen.catalogue_width_min_catchup);
    }
}
