/*
 * Wraps another item list page together with the user state that was current when the page was
 * loaded, so a consumer gets both from one object. Every ItemListPage call is forwarded unchanged
 * to the wrapped payload; only getUserState is answered here.
 */
package net.obretro.catalogue.categories.search.extended.provider.group;

import java.util.List;

import net.obretro.api.UserState;
import net.obretro.itemlist.ItemListPage;

public class SearchGroupPage implements ItemListPage {

    /**
     * Set only in the constructor and never replaced, so it keeps the state from load time even if
     * the user state changes later.
     */
    private UserState userState;
    private ItemListPage payload;

    public SearchGroupPage(UserState userState, ItemListPage payload) {
        this.userState = userState;
        this.payload = payload;
    }

    public UserState getUserState() {
        return userState;
    }

    @Override
    public String getTitle() {
        return payload.getTitle();
    }

    @Override
    public <T> List<T> getItems() {
        return payload.getItems();
    }

    @Override
    public boolean isEmpty() {
        return payload.isEmpty();
    }

    @Override
    public int getTotal() {
        return payload.getTotal();
    }

    @Override
    public String getNextPageToken() {
        return payload.getNextPageToken();
    }

    @Override
    public String getPrevPageToken() {
        return payload.getPrevPageToken();
    }
}
