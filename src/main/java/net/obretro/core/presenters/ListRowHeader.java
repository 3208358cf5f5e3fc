/*
 * Plain holder for a row's title and caption; the fields are public, so they can be changed after
 * construction.
 */
package net.obretro.core.presenters;

public class ListRowHeader {

    public String title;
    public String caption;

    public ListRowHeader(String title, String caption) {
        this.title = title;
        this.caption = caption;
    }

    public String getCaption() {
        return caption;
    }

    public String getTitle() {
        return title;
    }
}
