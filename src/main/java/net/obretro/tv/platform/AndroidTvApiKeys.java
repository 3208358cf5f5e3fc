/*
 * Holds the default and DRM API key pairs that AndroidTvVendors uses to build its default vendor.
 */
package net.obretro.tv.platform;

import net.obretro.vendor.ApiKey;

class AndroidTvApiKeys {


    static final ApiKey DEFAULT = new ApiKey("YOUR_API_KEY_ID", "YOUR_API_KEY_SECRET");
    static final ApiKey DEFAULT_DRM = new ApiKey("YOUR_DRM_API_KEY_ID", "YOUR_DRM_API_KEY_SECRET");

}
