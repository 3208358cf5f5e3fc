/*
 * Loads the terms text as a stream. It waits for the configuration, then looks up the content id
 * for the configuration's geo through TosContentIdentifiers. It fetches that static content from
 * the API and emits the value of the first entry. Each configuration emission starts a new fetch,
 * and flatMap merges their results.
 */
package net.obretro.tos;

import io.reactivex.Observable;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.model.raw.RawStaticContent;
import net.obretro.utils.LangUtils;

public class TosContentProvider {

    private final ObretroApiService            apiService;
    private final ConfigurationManager        configManager;
    private final TosContentIdentifiers       contentIds;

    public TosContentProvider(ObretroApiService apiService, ConfigurationManager configManager,
            TosContentIdentifiers contentIds) {
        this.apiService = apiService;
        this.configManager = configManager;
        this.contentIds = contentIds;
    }

    public Observable<String> getContent() {
        return configManager.getConfiguration()
                .flatMap(config -> apiService.getStaticContent(contentIds.getContentId(config.geo))
                        .map(staticContentList -> {
                            // Only the first entry is used; when LangUtils.first returns null, no
                            // value is read from it.
                            RawStaticContent content = LangUtils.first(staticContentList.values);
                            return content != null? content.value : null;
                        }));
    }

}
