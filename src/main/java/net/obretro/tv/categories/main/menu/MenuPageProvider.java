/*
 * Builds the sorted list of main-menu pages from three sources: the user's state, their
 * subscriptions and the server menu. The user state and subscriptions are zipped into a map from
 * menu type to converter. That map is zipped with the menu items and applied by convertMenuItems.
 * The resulting pages are checked for emptiness, flattened, sorted by priority and gathered back
 * into one list.
 */
package net.obretro.tv.categories.main.menu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.obretro.api.MenuManager;
import net.obretro.api.MenuNotFoundException;
import net.obretro.api.UserManager;
import net.obretro.api.UserState;
import net.obretro.billing.SubscriptionsManager;
import net.obretro.model2.MenuItemType;
import net.obretro.model2.MenuListItem;
import net.obretro.model2.billing.DomainSubscription;
import net.obretro.tv.R;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

public class MenuPageProvider {

    private final MenuManager menuManager;
    private final UserManager userManager;
    private final SubscriptionsManager subscriptionsManager;

    public MenuPageProvider(MenuManager menuManager, UserManager userManager, SubscriptionsManager subscriptionsManager) {
        this.menuManager = menuManager;
        this.userManager = userManager;
        this.subscriptionsManager = subscriptionsManager;
    }

    /**
     * Zip pairs emissions in order and ends when any source ends. Both sorted and toList wait for
     * completion, so the single list is emitted only after the upstream finishes. If a source
     * emits more than once, the pages from every pairing land in that one list.
     */
    public Observable<List<MenuPageItem>> getMenuPages() {
        return Observable.zip(getMenuConverters(),
                                menuManager.getMenuItems(),
                                convertMenuItems())
                        .flatMap(new Func1<List<MenuPageItem>, Observable<MenuPageItem>>() {
                            @Override
                            public Observable<MenuPageItem> call(List<MenuPageItem> menuPageItems) {
                                // An empty conversion, including a menu whose types all lack
                                // converters, becomes a MenuNotFoundException error instead of an
                                // empty list.
                                if (menuPageItems.isEmpty()) {
                                    return Observable.error(new MenuNotFoundException());
                                } else {
                                    return Observable.from(menuPageItems);
                                }
                            }
                        })
                        .sorted(new Func2<MenuPageItem, MenuPageItem, Integer>() {
                            @Override
                            public Integer call(MenuPageItem o1, MenuPageItem o2) {
                                // Sorts by ascending priority: priorities 3, 1, 2 come out as 1,
                                // 2, 3. Integer.compare avoids the overflow that a subtraction
                                // could hit with extreme values.
                                return Integer.compare(o1.getPriority(), o2.getPriority());
                            }
                        })
                        .toList();

    }

    private Func2<Map<MenuItemType, MenuItemConverter>, List<MenuListItem>, List<MenuPageItem>> convertMenuItems() {
        return new Func2<Map<MenuItemType, MenuItemConverter>, List<MenuListItem>, List<MenuPageItem>>() {
            @Override
            public List<MenuPageItem> call(Map<MenuItemType, MenuItemConverter> converters, List<MenuListItem> items) {
                List<MenuPageItem> pages = new ArrayList<>();
                for (MenuListItem item : items) {
                    // Items whose type has no converter in the map are skipped, and the rest keep
                    // their menu order until the sort.
                    MenuItemConverter converter = converters.get(item.getType());
                    if (converter != null) {
                        pages.add(converter.convert(item));
                    }
                }
                return pages;
            }
        };
    }

    private Observable<Map<MenuItemType, MenuItemConverter>> getMenuConverters() {
        return Observable.zip(userManager.gerUserState(),
                subscriptionsManager.getSubscriptions(),
                new Func2<UserState, List<DomainSubscription>, Map<MenuItemType, MenuItemConverter>>() {
                    @Override
                    public Map<MenuItemType, MenuItemConverter> call(UserState user, List<DomainSubscription> subss) {
                        // A new map is built for each pair of user state and subscriptions, so the
                        // converters always see values from the same emission.
                        Map<MenuItemType, MenuItemConverter> converters = new HashMap<>();
                        converters.put(MenuItemType.IWATCH, new MenuItemConverter.IWatch(user));
                        converters.put(MenuItemType.TV, new MenuItemConverter.TV(subss));
                        converters.put(MenuItemType.CARTOONS, new MenuItemConverter.Default(R.id.category_cartoons));
                        converters.put(MenuItemType.FILMS, new MenuItemConverter.Default(R.id.category_movies));
                        converters.put(MenuItemType.SERIES, new MenuItemConverter.Default(R.id.category_series));
                        converters.put(MenuItemType.PROFILE, new MenuItemConverter.Default(R.id.category_profile));
                        converters.put(MenuItemType.PREMIERES, new MenuItemConverter.Default(R.id.category_premieres));
                        return converters;
                    }
                });
    }
}
