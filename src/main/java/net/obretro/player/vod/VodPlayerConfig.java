/*
 * Fixed description of what the VOD player screen shows for one item: title, subtitle, image,
 * whether it is a series, its seasons and a recommendations list. The static factories fill in the
 * video or series variants. All fields are final and set once in the constructor, with the lists
 * stored as passed in.
 */
package net.obretro.player.vod;

import java.util.List;

import net.obretro.model.CompactVideo;
import net.obretro.model.Image;
import net.obretro.model.Season;

public class VodPlayerConfig {

    /**
     * Title-only video with no subtitle, image, seasons or recommendations, all left null.
     */
    public static VodPlayerConfig video(String title) {
        return new VodPlayerConfig(title, null, null, false, null, null);
    }

    /**
     * The description argument becomes the subtitle, and seasons stay null because a video has
     * none.
     */
    public static VodPlayerConfig video(String title, String description, Image poster, List<CompactVideo> recommended) {
        return new VodPlayerConfig(title, description, poster, false, null, recommended);
    }

    /**
     * The only factories that set isSeries to true are the two series variants.
     */
    public static VodPlayerConfig series(String title, List<Season> seasons) {
        return new VodPlayerConfig(title, null, null, true, seasons, null);
    }

    public static VodPlayerConfig series(String title, String description, Image poster, List<Season> seasons, List<CompactVideo> recommended) {
        return new VodPlayerConfig(title, description, poster, true, seasons, recommended);
    }

    private final Image image;
    private final String title;
    private final String subtitle;
    private final boolean isSeries;
    private final List<Season> seasons;
    private final List<CompactVideo> recommended;

    public VodPlayerConfig(String title, String subtitle, Image image, boolean isSeries, List<Season> seasons, List<CompactVideo> recommended) {
        this.title = title;
        this.subtitle = subtitle;
        this.image = image;
        this.isSeries = isSeries;
        this.seasons = seasons;
        this.recommended = recommended;
    }

    public Image getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean isSeries() {
        return isSeries;
    }

    public List<Season> getSeasons() {
        return seasons;
    }

    public List<CompactVideo> getRecommended() {
        return recommended;
    }
}
