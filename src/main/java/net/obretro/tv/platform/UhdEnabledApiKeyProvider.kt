/*
 * Gives the base provider four fixed keys, with DEFAULT_API_KEY in the FHD non-DRM slot, so key
 * selection and override handling stay in BaseApiKeyProvider.
 */
package net.obretro.tv.platform

import android.content.Context

import net.obretro.vendor.ApiKey
import net.obretro.vendor.DeviceInfo

class UhdEnabledApiKeyProvider(context: Context, deviceInfo: DeviceInfo): BaseApiKeyProvider(
    context,
    deviceInfo,
    UHD_DRM_API_KEY,
    UHD_API_KEY,
    FHD_DRM_API_KEY,
    DEFAULT_API_KEY
) {

    /**
     * Each key takes the account ID first and the key string second.
     */
    companion object {
        private val DEFAULT_API_KEY = ApiKey("YOUR_FHD_ACCOUNT_ID", "YOUR_FHD_API_KEY")
        private val FHD_DRM_API_KEY = ApiKey("YOUR_FHD_DRM_ACCOUNT_ID", "YOUR_FHD_DRM_API_KEY")
        private val UHD_API_KEY     = ApiKey("YOUR_UHD_ACCOUNT_ID", "YOUR_UHD_API_KEY")
        private val UHD_DRM_API_KEY = ApiKey("YOUR_UHD_DRM_ACCOUNT_ID", "YOUR_UHD_DRM_API_KEY")
    }

}
