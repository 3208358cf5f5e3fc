package net.obretro.catalogue.tv.item;

/**
 * Header item of a channel group in the channel list: the group title and its channel count.
 */
public class TitleItem {

    private final String title;
    private final int count;

    /**
     * count is stored as given; nothing here checks it against the group's channels.
     */
    public TitleItem(String title, int count) {
        this.title = title;
        this.count = count;
    }

    public String getTitle() {
        return title;
    }

    public int getCount() {
        return count;
    }
}
