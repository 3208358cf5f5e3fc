package net.obretro.catalogue.series.items;

/**
 * A season title row: the season title and its episode count.
 */
public class TitleItem {
    /**
     * Both fields are final and set once, so an item never changes after construction.
     */
    private final String title;
    private final int episodeCount;

    public TitleItem(String title, int episodeCount) {
        this.title = title;
        this.episodeCount = episodeCount;
    }

    public String getTitle() {
        return title;
    }

    public int getEpisodeCount() {
        return episodeCount;
    }
}
