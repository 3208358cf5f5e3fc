/*
 * Loads the main screen's content by zipping the user state, the menu items and the gifts into one
 * MainData per combined emission. zip pairs emissions by index and ends with the shortest source.
 */
package net.obretro.tv.categories.main;

import io.reactivex.Observable;

import java.util.Collections;

import net.obretro.api.MenuManager;
import net.obretro.api.UserManager;
import net.obretro.catalogue.gifts.core.GiftsProvider;

public class MainDataProvider {

    private final UserManager userManager;
    private final MenuManager menuManager;
    private final GiftsProvider giftProvider;

    public MainDataProvider(UserManager userManager,
                            MenuManager menuManager,
                            GiftsProvider giftProvider) {
        this.userManager = userManager;
        this.menuManager = menuManager;
        this.giftProvider = giftProvider;
    }

    public Observable<MainData> getData() {
        return Observable.zip(
                userManager.gerUserState(),
                menuManager.getMenuItems(),
                giftProvider.getGifts().onErrorReturnItem(Collections.emptyList()),
                MainData::new);
    }
}
