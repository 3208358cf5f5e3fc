/*
 * A list of CompactVideo items, built empty or around a given list.
 */
package net.obretro.model;

import java.util.List;

public class VideoList extends ItemList<CompactVideo> {

    public VideoList() {
        super();
    }

    public VideoList(List<CompactVideo> videoList) {
        super(videoList);
    }

}
