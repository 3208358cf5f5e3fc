/*
 * Carries the rating figures for a video: an int vote, like and dislike counts, and two external
 * scores held as doubles.
 */
package net.obretro.video.videoinfo.items;

public class RateItem {
    private final int vote;
    private final int likes;
    private final int dislikes;

    private final double kinopoisk;
    private final double imdb;

    /**
     * Arguments are stored exactly as given with no range checks, so zero or negative counts pass
     * through unchanged.
     */
    public RateItem(int vote, int likes, int dislikes, double kinopoisk, double imdb) {
        this.vote = vote;
        this.likes = likes;
        this.dislikes = dislikes;
        this.kinopoisk = kinopoisk;
        this.imdb = imdb;
    }

    public int getVote() {
        return vote;
    }

    public int getLikes() {
        return likes;
    }

    public int getDislikes() {
        return dislikes;
    }

    public double getKinopoisk() {
        return kinopoisk;
    }

    public double getImdb() {
        return imdb;
    }
}
