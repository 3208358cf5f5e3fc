/*
 * Snapshot of what the video-on-demand player screen shows, assembled by the static create method
 * from the player config, the playable holder, adverts, a title and the favourites flag. All
 * fields are final and set once through the private constructor; the getters only return them.
 * create accepts a null config or a null playable and substitutes a default for each value it
 * cannot derive from them.
 */
package net.obretro.player.vod;

import java.util.List;

import net.obretro.model.CompactVideo;
import net.obretro.model.Image;
import net.obretro.model.Season;
import net.obretro.model.advert.AdvertBlock;
import net.obretro.model.player.PlayerContentType;
import net.obretro.model.player.PreviewLinesHolder;
import net.obretro.player.PlayableHolder;
import net.obretro.player.PlayableMetadata;
import net.obretro.player.utils.VodObjectTitle;

public class ViewData {

    /**
     * Either config or playable may be null; values derived from a missing argument become null,
     * false or the VOD content type, while adverts, title and the favourites flag are passed
     * through unchanged.
     */
    public static ViewData create(VodPlayerConfig config,
                                  PlayableHolder playable,
                                  List<AdvertBlock> adverts,
                                  VodObjectTitle title,
                                  boolean addedToFavorites) {
        PlayableMetadata meta = playable == null ? null : playable.getMetadata();
        // Without metadata the content type defaults to VOD.
        PlayerContentType contentType = meta == null ? PlayerContentType.VOD : meta.getContentType();
        // Offline status needs a playable; with no playable the data is treated as online.
        boolean isOffline = playable != null && playable.getPlayable().getMedia().isOffline();
        Image image = config != null ? config.getImage() : null;
        // Because && binds tighter than ||, this is true if either the metadata or the config
        // reports a series; for example, null metadata with a series config still yields true.
        boolean isSeries = meta != null && meta.isSeries()
                || config != null && config.isSeries();
        // Both navigation flags are false when there is no metadata, so no previous or next
        // control is implied.
        boolean hasPreviousMedia = meta != null && meta.hasPreviousMedia();
        boolean hasNextMedia = meta != null && meta.hasNextMedia();
        // A missing config gives null rather than empty season and recommendation lists, so
        // readers of these getters must handle null.
        List<Season> seasons = config != null ? config.getSeasons() : null;
        List<CompactVideo> recommended = config != null ? config.getRecommended() : null;
        PreviewLinesHolder previews = playable != null ? playable.getPreviewLinesHolder() : null;

        return new ViewData(
                contentType,
                title,
                image,
                isOffline,
                isSeries,
                hasPreviousMedia,
                hasNextMedia,
                addedToFavorites,
                adverts,
                seasons,
                recommended,
                previews
        );
    }

    private final PlayerContentType contentType;
    private final VodObjectTitle title;
    private final Image image;
    private final boolean isOffline;
    private final boolean isSeries;
    private final boolean hasPreviousMedia;
    private final boolean hasNextMedia;
    private final boolean addedToFavorites;
    private final List<AdvertBlock> advertBlocks;
    private final List<Season> seasons;
    private final List<CompactVideo> recommended;
    private final PreviewLinesHolder previewLinesHolder;

    /**
     * The constructor is private, so create is the only way to build an instance.
     */
    private ViewData(PlayerContentType contentType,
                     VodObjectTitle title,
                     Image image,
                     boolean isOffline,
                     boolean isSeries,
                     boolean hasPreviousMedia,
                     boolean hasNextMedia,
                     boolean addedToFavorites,
                     List<AdvertBlock> adverts,
                     List<Season> seasons,
                     List<CompactVideo> recommended,
                     PreviewLinesHolder previewLinesHolder) {
        this.contentType = contentType;
        this.title = title;
        this.image = image;
        this.isOffline = isOffline;
        this.isSeries = isSeries;
        this.hasPreviousMedia = hasPreviousMedia;
        this.hasNextMedia = hasNextMedia;
        this.addedToFavorites = addedToFavorites;
        this.advertBlocks = adverts;
        this.seasons = seasons;
        this.recommended = recommended;
        this.previewLinesHolder = previewLinesHolder;
    }

    public PlayerContentType getContentType() {
        return contentType;
    }

    public VodObjectTitle getTitle() {
        return title;
    }

    public Image getImage() {
        return image;
    }

    public boolean isOffline() {
        return isOffline;
    }

    public boolean isSeries() {
        return isSeries;
    }

    public boolean hasPreviousMedia() {
        return hasPreviousMedia;
    }

    public boolean hasNextMedia() {
        return hasNextMedia;
    }

    public boolean addedToFavorites() {
        return addedToFavorites;
    }

    public List<AdvertBlock> getAdvertBlocks() {
        return advertBlocks;
    }

    public List<Season> getSeasons() {
        return seasons;
    }

    public List<CompactVideo> getRecommended() {
        return recommended;
    }

    public PreviewLinesHolder getPreviewLinesHolder() {
        return previewLinesHolder;
    }
}
