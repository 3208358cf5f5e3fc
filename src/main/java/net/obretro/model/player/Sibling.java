/*
 * Immutable summary of a neighbouring item, made of its id, image and nested Title. DefaultStream
 * uses it for the previous and next entries.
 */
package net.obretro.model.player;

import net.obretro.model.Image;

public class Sibling {

    private final int id;
    private final Image image;
    private final Title title;

    public Sibling(int id, Image image, Title title) {
        this.id = id;
        this.image = image;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public Image getImage() {
        return image;
    }

    public Title getTitle() {
        return title;
    }

    /**
     * The series, season and episode names of the neighbour, fixed at construction; any of them
     * may be null if passed that way.
     */
    public static class Title {

        private final String series;
        private final String season;
        private final String episode;

        public Title(String series, String season, String episode) {
            this.series = series;
            this.season = season;
            this.episode = episode;
        }

        public String getSeason() {
            return season;
        }

        public String getSeries() {
            return series;
        }

        public String getEpisode() {
            return episode;
        }
    }

}
