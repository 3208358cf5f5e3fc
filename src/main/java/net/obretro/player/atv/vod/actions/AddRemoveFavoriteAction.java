/*
 * Builds a two-state leanback control for toggling favorites: index 0 offers adding the item,
 * index 1 offers removing it, and setFavoriteState picks the state from whether the item is
 * already a favorite.
 */
package net.obretro.player.atv.vod.actions;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.leanback.widget.PlaybackControlsRow;

import net.obretro.player.atv.vod.R;

public class AddRemoveFavoriteAction extends PlaybackControlsRow.MultiAction {

    private static final int ACTION_INDEX_ADD = 0;
    private static final int ACTION_INDEX_REMOVE = 1;

    public AddRemoveFavoriteAction(Context context) {
        super(R.id.player_control_add_remove_favorite);

        Resources res = context.getResources();

        // Drawables, labels and secondary labels are parallel arrays read at the same index, so
        // each keeps the add entry first and the remove entry second.
        setDrawables(new Drawable[] {
                res.getDrawable(R.drawable.player_vod_atv__ic_removed_from_favorites, context.getTheme()),
                res.getDrawable(R.drawable.player_vod_atv__ic_added_to_favorites, context.getTheme())
        });
        setLabels(new String[] {
                res.getString(R.string.favorites_add),
                res.getString(R.string.favorites_remove)
        });
        setSecondaryLabels(new String[] {
                res.getString(R.string.favorites_add_hint),
                res.getString(R.string.favorites_remove_hint)
        });
    }

    public void setFavoriteState(boolean favorite) {
        // A favorite shows index 1, with the added icon and the remove label and hint; a
        // non-favorite shows index 0.
        setIndex(favorite ? ACTION_INDEX_REMOVE : ACTION_INDEX_ADD);
    }
}
