/*
 * Adds client identity headers to every outgoing request: platform name, app version, user agent,
 * the current locale's language, and device name and model. header() replaces any existing value
 * of the same name. The user agent and device strings pass through toHeaderSafe first, while the
 * other values are used as returned.
 */
package net.obretro.api.http;

import java.io.IOException;

import net.obretro.api.LocaleProvider;
import net.obretro.vendor.AppInfo;
import net.obretro.vendor.DeviceInfo;
import net.obretro.vendor.Platform;

import okhttp3.Interceptor;
import okhttp3.Response;

public class HeadersInterceptor implements Interceptor {
    private final Platform platform;
    private final DeviceInfo deviceInfo;
    private final AppInfo appInfo;
    private final String userAgent;
    private final LocaleProvider localeProvider;

    public HeadersInterceptor(Platform platform,
                              DeviceInfo deviceInfo,
                              AppInfo appInfo,
                              String userAgent,
                              LocaleProvider localeProvider) {
        this.platform = platform;
        this.deviceInfo = deviceInfo;
        this.appInfo = appInfo;
        this.userAgent = userAgent;
        this.localeProvider = localeProvider;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The locale is read on each request, so a language change applies from the next call.
        // getLanguage() returns only the language code, such as en, without a region.
        return chain.proceed(chain.request().newBuilder()
                .header("X-Client-Type", platform.getName())
                .header("X-Client-Version", appInfo.getVersionName())
                .header("User-Agent", toHeaderSafe(userAgent))
                .header("Accept-Language", localeProvider.getLocale().getLanguage())
                .header("Device-Name", toHeaderSafe(deviceInfo.getDeviceName()))
                .header("Device-Model", toHeaderSafe(deviceInfo.getModel()))
                .build()
        );
    }

    /**
     * Replaces every character other than tab and printable ASCII 32 to 126 with a question mark,
     * because OkHttp rejects header values containing other characters. A device name of Café
     * becomes Caf?. The value must not be null.
     */
    private static String toHeaderSafe(String value) {
        return value.replaceAll("[^\\t\\x20-\\x7E]", "?");
    }
}
