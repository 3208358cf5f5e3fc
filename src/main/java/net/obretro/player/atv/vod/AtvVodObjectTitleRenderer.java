/*
 * Builds the title block for content on this platform: the title passes through unchanged and the
 * subtitle is replaced according to the content type. Live and channel types get a live-program
 * string and a live mark icon, and trailers get a trailer string. Series content with hierarchy
 * titles gets a formatted series subtitle; anything else keeps the subtitle it was given.
 */
package net.obretro.player.atv.vod;

import android.content.Context;

import net.obretro.model.player.HierarchyTitles;
import net.obretro.model.player.PlayerContentType;
import net.obretro.player.PlayerUtils;
import net.obretro.player.utils.VodObjectTitle;
import net.obretro.player.utils.VodObjectTitleRenderer;

public class AtvVodObjectTitleRenderer implements VodObjectTitleRenderer {

    private final Context context;

    public AtvVodObjectTitleRenderer(Context context) {
        this.context = context;
    }

    @Override
    public VodObjectTitle render(
            String title, String subtitle,
            PlayerContentType contentType, boolean isSeries, HierarchyTitles hierarchyTitles) {

        // 0 stands for no icon; only the live and channel cases set one.
        int iconResId = 0;
        // A switch on a null enum throws NullPointerException, so contentType must not be null.
        switch (contentType) {
            case LIVE:
            case LIVE_DVR:
            case TV_DVR_CHANNEL:
            case TV_LINEAR_CHANNEL:
                subtitle = context.getString(R.string.player_views__live_program);
                iconResId = R.drawable.player_vod_atv__mark_live;
                break;
            case TRAILER:
                subtitle = context.getString(R.string.player_views__trailer);
                break;
            default:
                if (isSeries && hierarchyTitles != null) {
                    subtitle = PlayerUtils.formatSeriesSubtitle(hierarchyTitles);
                }
                break;
        }

        // The second field is always passed as null here.
        return new VodObjectTitle(title, null, subtitle, iconResId);
    }
}
