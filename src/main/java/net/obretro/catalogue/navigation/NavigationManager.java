/*
 * Routes a URL string. One that starts with the obretro scheme is split into host and path
 * segments; the host picks a NavigationTask, and the segments become its arguments. Any other
 * non-empty URL goes to Navigation.openUrl.
 */
package net.obretro.catalogue.navigation;

import android.net.Uri;

public class NavigationManager {

    private static final String NAVIGATION_SCHEME = "obretro";
    private static final String NAVIGATION_BASE_URL = NAVIGATION_SCHEME + "://";

    private final Navigation navigation;

    public NavigationManager(Navigation navigation) {
        this.navigation = navigation;
    }

    public void navigate(String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        if (isNavigationUrl(url)) {
            Uri uri = Uri.parse(url);
            NavigationTask task = NavigationTask.of(uri.getHost());
            // For example, host video with path segment 42 ends in openVideoDetails(42).
            task.navigate(navigation, uri.getPathSegments());
        } else {
            navigation.openUrl(url);
        }
    }

    public boolean isNavigationUrl(String url) {
        return url != null && url.startsWith(NAVIGATION_BASE_URL);
    }

}
