/*
 * A browse-menu page row that carries its gift list alongside its header title, so
 * GiftFragmentsFactory can build that page's GiftsListFragment from getGifts.
 */
package net.obretro.catalogue.gifts.atv.list;

import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.PageRow;

import java.util.List;

import net.obretro.catalogue.gifts.list.GiftData;

public class MenuGiftPageRow extends PageRow {

    private final List<GiftData> gifts;

    public MenuGiftPageRow(String title, List<GiftData> gifts) {
        // The header id is always -1, so rows of this type differ only by title.
        super(new HeaderItem(-1, title));
        // The list is kept by reference, not copied, so the fragment built from it shares the same
        // list.
        this.gifts = gifts;
    }

    public List<GiftData> getGifts() {
        return gifts;
    }

}
