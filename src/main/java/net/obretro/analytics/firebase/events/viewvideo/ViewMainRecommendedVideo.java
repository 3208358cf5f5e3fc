/*
 * Reuses ViewVideo's item_id and item_name params unchanged and only swaps the event title for
 * view_main_recommended_item.
 */
package net.obretro.analytics.firebase.events.viewvideo;

public class ViewMainRecommendedVideo extends ViewVideo {

    private static final String TITLE = "view_main_recommended_item";

    public ViewMainRecommendedVideo(int itemId, String itemName) {
        super(itemId, itemName);
    }

    @Override
    public String getTitle() {
        return TITLE;
    }
}
