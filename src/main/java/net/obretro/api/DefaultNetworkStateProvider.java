/*
 * Reports network details by reading Android secure settings through the context's
 * ContentResolver: a mode label derived from the wifi_on setting, and the raw http_proxy setting
 * text.
 */
package net.obretro.api;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import net.obretro.utils.LangUtils;

public class DefaultNetworkStateProvider implements NetworkStateProvider {

    private final ContentResolver resolver;

    public DefaultNetworkStateProvider(Context context) {
        resolver = context.getContentResolver();
    }

    @Override
    public String readNetworkMode() {
        String networkMode = null;
        try {
            // Zero maps to cellular and any other value to wi-fi; a missing setting throws, leaves
            // the mode null and yields unknown.
            networkMode = Settings.Secure.getInt(resolver, "wifi_on") == 0 ? "cellular" : "wi-fi";
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return LangUtils.isEmpty(networkMode) ? "unknown" : networkMode;
    }

    @Override
    public String readProxyInfo() {
        return Settings.Secure.getString(resolver, "http_proxy");
    }
}
