/*
 * Holds everything one video info screen shows: user state, video, background, comments, series
 * seasons, download, favorite state and recommendations. Each field is final except recommended
 * and isInitial, and is set once through the eight-argument constructor. Updates go through
 * copyWith methods that build a new instance, changing one part and reusing the rest by reference.
 * copyWithVote and updateEpisodeDownload also write into objects the original instance shares.
 * isInitial is true only for the placeholder built from a bare CompactVideo. Every copy goes
 * through the constructor that leaves it false.
 */
package net.obretro.video.videoinfo;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.obretro.api.UserState;
import net.obretro.core.providers.SeriesData;
import net.obretro.core.providers.VideoSeriesObject;
import net.obretro.download.model.DownloadItem;
import net.obretro.itemlist.DefaultItemListPage;
import net.obretro.itemlist.ItemListPage;
import net.obretro.model.CompactVideo;
import net.obretro.model.Episode;
import net.obretro.model.Image;
import net.obretro.model.Video;
import net.obretro.model.Vote;

public class VideoData {

    private final Video video;
    private final UserState userState;
    private final Image backgroundImage;
    private final CommentsData commentsData;
    private final SeriesData seasons;
    /**
     * Not final, but no method shown here reassigns it; it changes only through
     * copyWithRecommended.
     */
    private ItemListPage recommended;
    private final DownloadItem downloadItem;

    private final Video.FavoriteState favorite;

    /**
     * Defaults to false; only the CompactVideo constructor sets it.
     */
    private boolean isInitial;

    /**
     * Builds a placeholder with a logged-out user, an empty Image, comments with no tokens and no
     * items, empty seasons wrapping the same video, and a null download. The video is wrapped in
     * new Video objects twice, so the series object and the main video are separate instances.
     */
    public VideoData(CompactVideo video) {
        this(UserState.unlogged(),
                new Video(video),
                new Image(),
                new CommentsData(null, null, Collections.emptyList()),
                new SeriesData(UserState.unlogged(),
                        Collections.emptyList(),
                        null,
                        null,
                        new VideoSeriesObject(new Video(video))
                ),
                null);

        isInitial = true;
    }
    public VideoData(UserState userState,
                     Video video,
                     Image backgroundImage,
                     CommentsData commentsData,
                     SeriesData seriesData,
                     DownloadItem downloadItem) {

        // Takes the favorite state from the video itself and starts with an empty recommendations
        // page built by the default builder.
        this(userState,
                video,
                backgroundImage,
                commentsData,
                seriesData,
                video.getFavoriteState(),
                downloadItem,
                new DefaultItemListPage.Builder().build());
    }

    public VideoData(UserState userState,
                     Video video,
                     Image backgroundImage,
                     CommentsData commentsData,
                     SeriesData seriesData,
                     Video.FavoriteState favorite,
                     DownloadItem downloadItem,
                     ItemListPage recommended) {

        this.userState = userState;
        this.video = video;
        this.backgroundImage = backgroundImage;
        this.commentsData = commentsData;
        this.seasons = seriesData;
        this.favorite = favorite;
        this.downloadItem = downloadItem;
        this.recommended = recommended;
    }

    public boolean isInitial() {
        return isInitial;
    }

    public UserState getUserState() {
        return userState;
    }

    public Video getVideo() {
        return video;
    }

    public CommentsData getCommentsData() {
        return commentsData;
    }

    /**
     * Every copyWith method keeps all other parts, passes the current favorite state, and yields
     * isInitial false.
     */
    public VideoData copyWithComments(CommentsData data) {
        return new VideoData(this.userState,
                this.video,
                this.backgroundImage,
                data,
                this.seasons,
                this.favorite,
                this.downloadItem,
                this.recommended);
    }

    public VideoData copyWithRecommended(ItemListPage recommended) {
        return new VideoData(this.userState,
                this.video,
                this.backgroundImage,
                this.commentsData,
                this.seasons,
                this.favorite,
                this.downloadItem,
                recommended);
    }

    public SeriesData getSeriesData() {
        return seasons;
    }

    /**
     * Only ADDED counts; any other state, including null, gives false.
     */
    public boolean isFavorite() {
        return favorite == Video.FavoriteState.ADDED;
    }

    public DownloadItem getDownloadItem() {
        return downloadItem;
    }

    /**
     * Fails if recommended is null; the public constructors shown here always supply a page unless
     * a caller passes null.
     */
    public List<CompactVideo> getRecommended() {
        return recommended.getItems();
    }

    public ItemListPage getRecommendedItemListPage() {
        return recommended;
    }

    /**
     * Maps true to ADDED and false to NOT_ADDED; the Video's own favorite state is left as it was.
     */
    public VideoData copyWithFavorite(boolean favorite) {

        Video.FavoriteState updatedState;
        if (favorite)
            updatedState = Video.FavoriteState.ADDED;
        else
            updatedState = Video.FavoriteState.NOT_ADDED;

        return new VideoData(this.userState,
                this.video,
                this.backgroundImage,
                this.commentsData,
                this.seasons,
                updatedState,
                this.downloadItem,
                this.recommended);
    }

    public VideoData copyWithSeasons(SeriesData seasons) {
        return new VideoData(this.userState,
                this.video,
                this.backgroundImage,
                this.commentsData,
                seasons,
                this.favorite,
                this.downloadItem,
                this.recommended);
    }

    /**
     * Unlike the other copies, this writes like, dislike and vote into the shared Video instance,
     * so the source VideoData sees the new counts too.
     */
    public VideoData copyWithVote(Vote vote) {
        video.like = vote.like;
        video.dislike = vote.dislike;
        video.vote = vote.vote;
        return new VideoData(this.userState,
                video,
                backgroundImage,
                commentsData,
                seasons,
                this.favorite,
                this.downloadItem,
                this.recommended);
    }

    public VideoData copyWithDownload(DownloadItem downloadItem) {
        return new VideoData(this.userState,
                this.video,
                this.backgroundImage,
                this.commentsData,
                this.seasons,
                this.favorite,
                downloadItem,
                this.recommended);
    }

    public Video.FavoriteState getFavoriteState() {
        return favorite;
    }

    /**
     * Records one episode's download in the map returned by the current seasons, then rebuilds
     * SeriesData with the same seasons and restriction. The series object is rebuilt around this
     * video, and only the series part of the copy changes.
     */
    public VideoData updateEpisodeDownload(Episode episode, DownloadItem downloadItem) {

        // Whether this map is the one stored in the current SeriesData depends on SeriesData; the
        // put goes into whatever it returns.
        Map<Episode, DownloadItem> downloads = seasons.getAllEpisodeDownloadStatus();
        downloads.put(episode, downloadItem);
        SeriesData seriesData = new SeriesData(
                this.userState,
                seasons.getSeasons(),
                seasons.getDownloadRestriction(),
                downloads,
                new VideoSeriesObject(this.video)
        );
        return new VideoData(this.userState,
                this.video,
                this.backgroundImage,
                this.commentsData,
                seriesData,
                this.favorite,
                this.downloadItem,
                this.recommended);
    }

    public Image getBackgroundImage() {
        return backgroundImage;
    }
}
