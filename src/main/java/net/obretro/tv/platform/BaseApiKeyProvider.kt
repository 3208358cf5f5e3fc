/*
 * Picks one of four API keys when the object is built, based on the device's class (UHD-capable or
 * not) and its DRM support, and lets a matching string resource override that key. The key is
 * resolved once in init and cached, so getApiKey never reads resources again.
 */
package net.obretro.tv.platform

import android.content.Context

import androidx.annotation.StringRes

import net.obretro.tv.R
import net.obretro.vendor.ApiKey
import net.obretro.vendor.ApiKeyProvider
import net.obretro.vendor.DeviceClass
import net.obretro.vendor.DeviceInfo

abstract class BaseApiKeyProvider(
    context: Context,
    deviceInfo: DeviceInfo,
    uhdDrm: ApiKey,
    uhd: ApiKey,
    fhdDrm: ApiKey,
    fhd: ApiKey
) : ApiKeyProvider {

    private val apiKey: ApiKey

    init {
        // Expects exactly one comma with both sides non-empty after trimming: " acct , key " gives
        // ApiKey("acct", "key"), while "a,b,c" or ",key" give null.
        fun parseApiKeyFromStringResource(context: Context, @StringRes keyId: Int): ApiKey? {
            return context.getString(keyId).let {
                if (it.isBlank()) {
                    null
                } else {
                    val keyParts = it.split(",")
                    if (keyParts.size != 2) {
                        null
                    } else {
                        val accountPropId = keyParts[0].trim()
                        val apiKey = keyParts[1].trim()

                        if (accountPropId.isNotEmpty() && apiKey.isNotEmpty()) {
                            ApiKey(accountPropId, apiKey)
                        } else {
                            null
                        }
                    }
                }
            }
        }

        val defaultApiKey:  ApiKey
        val apiKeyOverrideId: Int

        // Any class other than UHD_CAPABLE takes the FHD branch, and each branch pairs a default
        // key with its override resource.
        if (deviceInfo.deviceClass == DeviceClass.UHD_CAPABLE) {
            if (deviceInfo.isDrmSupported) {
                defaultApiKey = uhdDrm
                apiKeyOverrideId = R.string.uhd_drm_api_key_override
            } else {
                defaultApiKey = uhd
                apiKeyOverrideId = R.string.uhd_api_key_override
            }
        } else {
            if (deviceInfo.isDrmSupported) {
                defaultApiKey = fhdDrm
                apiKeyOverrideId = R.string.fhd_drm_api_key_override
            } else {
                defaultApiKey = fhd
                apiKeyOverrideId = R.string.fhd_api_key_override
            }
        }

        // A blank or malformed override falls back to the key passed to the constructor.
        apiKey = parseApiKeyFromStringResource(context, apiKeyOverrideId) ?: defaultApiKey
    }

    override fun getApiKey(): ApiKey {
        return apiKey
    }
}
