/*
 * Fetches the story categories for this device from the API, converts each raw category into a
 * model and collects them into a single list.
 */
package net.obretro.core.providers;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import net.obretro.api.ObretroApiService;
import net.obretro.model.player.converter.SubtitleConverter;
import net.obretro.model.story.StoryCategory;
import net.obretro.model.story.converter.StoryCategoryConverter;
import net.obretro.vendor.DeviceInfo;

public class StoryCategoriesProviderImpl implements StoryCategoriesProvider {

    private final ObretroApiService apiService;
    private final DeviceInfo deviceInfo;
    private final StoryCategoryConverter categoryConverter;

    public StoryCategoriesProviderImpl(ObretroApiService apiService,
                                       DeviceInfo deviceInfo,
                                       SubtitleConverter subtitleConverter) {
        this.apiService = apiService;
        this.deviceInfo = deviceInfo;
        // The category converter is built once here from the given subtitle converter and reused
        // by every request.
        this.categoryConverter = new StoryCategoryConverter(subtitleConverter);
    }

    @Override
    public Single<List<StoryCategory>> getStoryCategories() {
        // The API response is split into its categories and each one is converted. toList then
        // succeeds only after the API stream completes; an empty category list gives an empty
        // list, and any API or conversion error fails the Single.
        return apiService.stories(deviceInfo.getDeviceId())
                .flatMap(rawStoryCategoryList -> Observable.fromIterable(rawStoryCategoryList.getCategories()))
                .map(categoryConverter::convert)
                .toList();
    }
}
