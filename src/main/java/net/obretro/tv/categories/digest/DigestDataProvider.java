/*
 * Builds one DigestData by zipping four sources: the configuration, the user's subscriptions, the
 * raw digest and a raw list of subscription videos. Once every source has emitted, the raw data
 * runs through converters that share one ConfigurationHelper. Sliders are then filtered to video
 * and collection types, and categories are reordered by a fixed priority. An error from any source
 * ends the stream with that error, which DigestController shows.
 */
package net.obretro.tv.categories.digest;

import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.billing.SubscriptionsManager;
import net.obretro.model2.CategoryVideos;
import net.obretro.model2.Configuration;
import net.obretro.model2.Slider;
import net.obretro.model2.billing.DomainSubscription;
import net.obretro.model2.converters.CategoryVideosConverter;
import net.obretro.model2.converters.CollectionConverter;
import net.obretro.model2.converters.CompactVideoConverter;
import net.obretro.model2.converters.ConfigurationHelper;
import net.obretro.model2.converters.DigestConverter;
import net.obretro.model2.converters.PurchaseInfoConverter;
import net.obretro.model2.converters.SliderConverter;
import net.obretro.model2.converters.SubscriptionConverter;
import net.obretro.model2.converters.TvChannelConverter;
import net.obretro.model2.raw.RawDigest;
import net.obretro.model2.raw.RawVideoList;

import rx.Observable;
import rx.functions.Func4;

public class DigestDataProvider {

    /**
     * Used as the digest item count and also as the second argument of videosBySubscription.
     */
    private static final int DIGEST_ITEMS_COUNT = 10;

    private final ConfigurationManager configManager;
    private final SubscriptionsManager subscriptionsManager;
    private final ObretroApiService apiService;

    public DigestDataProvider(ObretroApiService apiService,
                              ConfigurationManager configManager,
                              SubscriptionsManager subscriptionsManager) {
        this.apiService = apiService;
        this.configManager = configManager;
        this.subscriptionsManager = subscriptionsManager;
    }

    public Observable<DigestData> getDigest() {
        // zip combines the nth item of each source, so one DigestData is built per set of four
        // items.
        return Observable.zip(configManager.getConfiguration(),
                subscriptionsManager.getSubscriptions(),
                apiService.digest(DIGEST_ITEMS_COUNT),
                apiService.videosBySubscription(0, DIGEST_ITEMS_COUNT),
                new Func4<Configuration, List<DomainSubscription>, RawDigest, RawVideoList, DigestData>() {
                    @Override
                    public DigestData call(Configuration configuration,
                                           List<DomainSubscription> subscriptions,
                                           RawDigest digest,
                                           RawVideoList svodVideoList) {

                        ConfigurationHelper configHelper = new ConfigurationHelper(configuration);
                        CompactVideoConverter videosConverter = new CompactVideoConverter(configHelper);
                        // Channel items need purchase info built from the user's subscriptions.
                        // Videos, channels and categories all read the same configuration.
                        TvChannelConverter tvChannelConverter = new TvChannelConverter(configHelper, new PurchaseInfoConverter(
                                new SubscriptionConverter(), subscriptions));
                        DigestConverter digestConverter = new DigestConverter(new SliderConverter(videosConverter, tvChannelConverter),
                                new CollectionConverter(), new CategoryVideosConverter(configHelper));

                        DigestData data = new DigestData(
                                digestConverter.convert(digest),
                                videosConverter.convertAll(svodVideoList.getItems()));

                        // The digest's slider list is replaced by a filtered copy. Categories, by
                        // contrast, are reordered inside the list the digest already holds.
                        data.digest.sliders = filterSliders(data.getSliders());
                        sortCategories(data.getCategories());

                        return data;
                    }
                });
    }

    /**
     * Keeps the original order. For example, [VIDEO, other, COLLECTION] becomes [VIDEO,
     * COLLECTION].
     */
    private List<Slider> filterSliders(List<Slider> source) {
        List<Slider> result = new ArrayList<>();
        for (Slider s : source) {
            if (s.getType() == Slider.SliderType.VIDEO || s.getType() == Slider.SliderType.COLLECTION) {
                result.add(s);
            }
        }
        return result;
    }

    /**
     * Rewrites the given list in place, so the list must support clear and addAll. The TreeMap
     * keyed by position produces the order: categories with ids 9, 16 and 5, in that order, come
     * out as 16 then 9. If two categories share an id, the later one replaces the earlier one.
     */
    private void sortCategories(List<CategoryVideos> categories) {
        SparseIntArray priorityArray = new SparseIntArray();

        // category id -> display position; categories not listed here are dropped
        priorityArray.put(16, 0);
        priorityArray.put(4, 1);
        priorityArray.put(6, 2);
        priorityArray.put(9, 3);

        SortedMap<Integer, CategoryVideos> sortedCategories = new TreeMap<>();
        for (CategoryVideos catVideo : categories) {
            for (int i = 0; i < priorityArray.size(); i++) {
                Integer priority = priorityArray.valueAt(i);
                Integer catId = priorityArray.keyAt(i);
                if (catVideo.getCategory().getId() == catId) {
                    sortedCategories.put(priority, catVideo);
                }
            }
        }

        categories.clear();
        categories.addAll(sortedCategories.values());
    }
}
