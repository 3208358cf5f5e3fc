/*
 * Routes a URL string: null or empty opens the catalogue, a URL starting with the configured
 * scheme is dispatched by its host to a NavigationTask, and any other URL goes to openUrl.
 */
package net.obretro.commons.navigation;

import android.content.Context;
import android.net.Uri;

public class NavigationManager {

    private final Navigation navigation;
    private final String baseUrl;

    public NavigationManager(String scheme, Navigation navigation) {
        this.navigation = navigation;
        this.baseUrl = scheme + "://";
    }

    public void navigate(Context context, String url) {
        if (url == null || url.isEmpty()) {
            NavigationTask.Catalogue.navigate(context, navigation, Uri.EMPTY);
            return;
        }

        if (isNavigationUrl(url)) {
            Uri uri = Uri.parse(url);
            // An unknown host resolves to NavigationTask.Null, so such a link does nothing.
            NavigationTask.of(uri.getHost()).navigate(context, navigation, uri);
        } else {
            navigation.openUrl(context, url);
        }
    }

    public boolean isNavigationUrl(String url) {
        return url != null && url.startsWith(baseUrl);
    }

    public boolean isDefaultUrl(String url) {
        NavigationTask task = NavigationTask.of(Uri.parse(url).getHost());
        // Empty counts as default, matching navigate's fallback; so does a scheme URL whose host
        // is "default".
        return url.isEmpty() || (isNavigationUrl(url) && task == NavigationTask.Catalogue);
    }

}
