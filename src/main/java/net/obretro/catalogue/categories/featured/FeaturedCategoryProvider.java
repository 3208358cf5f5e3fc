/*
 * Builds the pages of a featured catalogue category as RxJava observables. getItems casts the
 * query to FeaturedCategoryQuery and takes one of two paths. The slider path zips the menu item,
 * its sliders, its child subgroups and the first page of groups. The other path zips the menu item
 * with the page of groups named by the query's page token. Every source starts from getMenuItem,
 * so each branch resolves that item again. Groups and sliders are fetched from the API service and
 * converted with the current configuration and subscriptions.
 */
package net.obretro.catalogue.categories.featured;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.Collections;
import java.util.List;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ConverterFactory;
import net.obretro.api.ObretroApiService;
import net.obretro.api.MenuManager;
import net.obretro.api.SubscriptionsManager;
import net.obretro.itemlist.ItemListPage;
import net.obretro.itemlist.ItemListProvider;
import net.obretro.itemlist.ItemListQuery;
import net.obretro.model.FeaturedGroupList;
import net.obretro.model.FeaturedSubgroup;
import net.obretro.model.MenuListItem;
import net.obretro.model.Slider;
import net.obretro.model.converters.CatchUpConverter;
import net.obretro.model.converters.CompactVideoConverter;
import net.obretro.model.converters.ConfigurationHelper;
import net.obretro.model.converters.FeaturedGroupListConverter;
import net.obretro.model.converters.FeaturedSubgroupConverter;
import net.obretro.model.converters.PurchaseInfoConverter;
import net.obretro.model.converters.SliderConverter;
import net.obretro.model.converters.SubscriptionConverter;
import net.obretro.model.converters.TvChannelConverter;
import net.obretro.model.raw.RawFeaturedGroupList;
import net.obretro.model.raw.RawSlider;
import net.obretro.utils.LangUtils;

public class FeaturedCategoryProvider implements ItemListProvider {

    /**
     * Sentinel that parseInt returns for text that is not a number; a slider id equal to it skips
     * the slider request.
     */
    private static final int NO_VALUE = -1;

    private final ObretroApiService    apiService;
    private final ConfigurationManager configManager;
    private final MenuManager               menuManager;
    private final SubscriptionsManager      subscriptionsManager;

    public FeaturedCategoryProvider(ObretroApiService apiService,
                                    ConfigurationManager configManager,
                                    MenuManager menuManager,
                                    SubscriptionsManager subscriptionsManager) {
        this.apiService      = apiService;
        this.configManager   = configManager;
        this.menuManager     = menuManager;
        this.subscriptionsManager = subscriptionsManager;
    }

    @Override
    public Observable<ItemListPage> getItems(ItemListQuery query) {
        // The cast throws ClassCastException if a different ItemListQuery type is passed in.
        FeaturedCategoryQuery featuredQuery = (FeaturedCategoryQuery) query;
        if (featuredQuery.shouldRequestSlider()) {
            return requestPageWithSlider(featuredQuery);
        } else {
            return requestGroupsPage(featuredQuery);
        }
    }

    /**
     * zip emits only once all four sources have emitted, pairing their nth values. An empty menu
     * lookup makes the page complete without emitting. Menu, subgroup or group errors fail the
     * page, while slider errors are absorbed upstream. A null page token asks for the first page
     * of groups.
     */
    private Observable<ItemListPage> requestPageWithSlider(final ItemListQuery query) {
        return Observable.zip(
                getMenuItem(query),
                getSliders(query),
                getSubgroups(query),
                requestGroups(query, null, query.getLimit()),
                (item, sliders, subgroups, groups) -> new FeaturedCategoryPage.Builder()
                    .setTitle(item.getTitle())
                    .setSliders(sliders)
                    .setGroups(groups.getItems())
                    .setNextPageToken(groups.getNextPageToken())
                    .setPrevPageToken(groups.getPrevPageToken())
                    .setSubgroups(subgroups)
                    .setVodType(item.getVodType())
                    .setObjectTypes(item.getObjectTypes())
                    .build()
        );
    }

    /**
     * Later pages carry only groups and paging tokens; sliders and subgroups are left unset on the
     * builder.
     */
    private Observable<ItemListPage> requestGroupsPage(final ItemListQuery query) {
        return Observable.zip(
                getMenuItem(query),
                requestGroups(query, query.getPageToken(), query.getLimit()),
                (item, groups) -> new FeaturedCategoryPage.Builder()
                    .setTitle(item.getTitle())
                    .setGroups(groups.getItems())
                    .setNextPageToken(groups.getNextPageToken())
                    .setPrevPageToken(groups.getPrevPageToken())
                    .setVodType(item.getVodType())
                    .setObjectTypes(item.getObjectTypes())
                    .build()
        );
    }

    /**
     * The menu item is resolved to read its group id; an id that does not parse becomes -1 through
     * parseInt and is still sent to the API.
     */
    private Observable<FeaturedGroupList> requestGroups(final ItemListQuery query, final String pageToken, final int limit) {
        return getMenuItem(query)
                .flatMap(item -> getGroups(query, parseInt(item.getGroupId()), pageToken, limit));
    }

    /**
     * If the slider id does not parse, or parses to -1, an empty list is emitted with no request.
     * A failed slider request is also turned into an empty list, so it cannot fail the zipped
     * first page.
     */
    private Observable<List<Slider>> getSliders(final ItemListQuery query) {
        return getMenuItem(query)
                .flatMap(item -> {
                    int sliderId = parseInt(item.getSliderId());
                    if (sliderId == NO_VALUE) {
                        return Observable.just(Collections.emptyList());
                    } else {
                        return getSliders(query, sliderId)
                            .onErrorReturn(e -> Collections.emptyList());
                    }
                });
    }

    /**
     * Each child menu item is mapped to a FeaturedSubgroup and collected into one list. toList
     * emits exactly once, with an empty list when there are no children. If several menu items
     * match, their children are merged.
     */
    private Observable<List<FeaturedSubgroup>> getSubgroups(final ItemListQuery query) {
        return getMenuItem(query)
                .flatMap(item -> Observable.fromIterable(item.getChildren()))
                .map(convertSubgroup())
                .toList()
                .toObservable();
    }

    /**
     * Without a group item in the params, the menu is scanned for items whose static id equals the
     * params' id using LangUtils.equals. No match gives an empty observable, and several matches
     * give several emissions.
     */
    private Observable<MenuListItem> getMenuItem(final ItemListQuery query) {
        FeaturedCategoryParams params = ((FeaturedCategoryQuery) query).getParams();
        if (params.getGroupItem() != null) {
            return Observable.just(params.getGroupItem());
        } else {
            return menuManager.getMenuItems()
                    .flatMap(Observable::fromIterable)
                    .filter(item -> LangUtils.equals(params.getStaticId(), item.getStaticId()));
        }
    }

    /**
     * Configuration, raw groups and subscriptions are zipped so conversion runs only when all
     * three are available. The menu item supplies the vod type and object types for the request.
     */
    private Observable<FeaturedGroupList> getGroups(final ItemListQuery query,
                                                    final int groupId,
                                                    final String pageToken,
                                                    final int limit) {

        return getMenuItem(query).flatMap(item -> Observable.zip(
                configManager.getConfiguration(),
                requestGroups(groupId, item, pageToken, limit),
                subscriptionsManager.getSubscriptions(),
                (configuration, rawGroups, subscriptions) -> new FeaturedGroupListConverter(
                        ConverterFactory.newFeaturedGroupConverter(configuration, subscriptions)).convert(rawGroups)
        ));
    }

    /**
     * The converter chain is built per emission. Subscriptions feed the purchase info converter,
     * which the TV channel converter uses, and that in turn feeds the catch-up converter. The
     * slider converter pairs the catch-up converter with the compact video converter.
     */
    private Observable<List<Slider>> getSliders(final ItemListQuery query, final int sliderId) {
        return getMenuItem(query)
                .flatMap(item -> Observable.zip(
                        configManager.getConfiguration(),
                        requestSliders(sliderId, item),
                        subscriptionsManager.getSubscriptions(),
                        (configuration, rawSliders, subscriptions) -> {
                            ConfigurationHelper helper = new ConfigurationHelper(configuration);
                            SubscriptionConverter subscriptionConverter = new SubscriptionConverter();
                            PurchaseInfoConverter purchaseInfoConverter =
                                    new PurchaseInfoConverter(subscriptionConverter, subscriptions);

                            TvChannelConverter tvChannelConverter =
                                    new TvChannelConverter(helper, purchaseInfoConverter);

                            CompactVideoConverter compactVideoConverter =
                                    new CompactVideoConverter(helper);

                            CatchUpConverter catchUpConverter =
                                    new CatchUpConverter(tvChannelConverter);

                            return new SliderConverter(compactVideoConverter, catchUpConverter)
                                    .convertAll(rawSliders);

                        }
                ));
    }

    /**
     * The literal "big" is passed together with this item's vod type.
     */
    private Observable<List<RawSlider>> requestSliders(int sliderId, MenuListItem item) {
        return apiService.sliders(sliderId, "big", item.getVodType());
    }

    /**
     * The fixed arguments 1 and 20 are passed unchanged, alongside the caller's page token and
     * limit.
     */
    private Observable<RawFeaturedGroupList> requestGroups(int groupId,
                                                           MenuListItem item,
                                                           String pageToken,
                                                           int limit) {
        return apiService.featuredGroupsExtended(
                groupId, 1, item.getVodType(), item.getObjectTypes(), 20, pageToken, limit
        );
    }

    /**
     * Integer.valueOf throws NumberFormatException for null as well as for non-numeric text, so
     * both become NO_VALUE. For example, "12" gives 12 and "abc" gives -1.
     */
    private int parseInt(String value) {
        try {
            return Integer.valueOf(value);
        } catch (NumberFormatException e) {
            return NO_VALUE;
        }
    }

    /**
     * A new FeaturedSubgroupConverter is created for each item converted.
     */
    private Function<MenuListItem,FeaturedSubgroup> convertSubgroup() {
        return item -> new FeaturedSubgroupConverter().convert(item);
    }
}
