package net.obretro.player2;

/**
 * View showing whether the current item is a favorite.
 */
public interface FavoriteView {

    /**
     * Sets state of favorite layout
     * @param isFavorite - whether the item is favorite
     */
    void setFavoriteState(final boolean isFavorite);

}
