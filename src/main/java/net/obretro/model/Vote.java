/*
 * Plain holder for like, dislike and vote counts.
 */
package net.obretro.model;

public class Vote {
    public int like;
    public int dislike;
    public int vote;
}
