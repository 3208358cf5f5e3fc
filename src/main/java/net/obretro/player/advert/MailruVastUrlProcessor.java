/*
 * Adds device identity query parameters to VAST request URLs whose host contains "mail.ru". The
 * Matcher decides by host whether a URL applies and hands out processors built by the Factory,
 * which supplies each processor's advertising ID provider and device info. processUrl waits for an
 * advertising ID, rebuilds the URL with the extra parameters, and emits it as one string.
 */
package net.obretro.player.advert;

import android.net.Uri;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

import net.obretro.api.advert.BlockId;
import net.obretro.api.advert.CreativeId;
import net.obretro.utils.LangUtils;
import net.obretro.vendor.AdvertisingIdProvider;
import net.obretro.vendor.DeviceInfo;

import okhttp3.HttpUrl;

public class MailruVastUrlProcessor implements VastUrlProcessor {

    private final AdvertisingIdProvider advertisingIdProvider;
    private final DeviceInfo deviceInfo;

    /**
     * Private, so instances are created only through Factory.create, which the Matcher calls from
     * createProcessor.
     */
    private MailruVastUrlProcessor(AdvertisingIdProvider advertisingIdProvider, DeviceInfo deviceInfo) {
        this.advertisingIdProvider = advertisingIdProvider;
        this.deviceInfo = deviceInfo;
    }

    @Override
    public Observable<String> processUrl(String url, BlockId blockId, CreativeId creativeId) {
        // Dropping one trailing "&" stops the appended parameters from producing "&&": "...?a=1&"
        // becomes "...?a=1" before os=android is added. zip emits once both the URL and the first
        // advertising ID are present. If the ID source completes without a value, no URL is
        // emitted; if it fails, the error is passed on.
        return Observable.zip(
                Observable.just(url.length() > 0 && url.endsWith("&") ? url.substring(0, url.length() - 1) : url),
                advertisingIdProvider.getAdvertisingId(),
                new BiFunction<String, String, String>() {
                    @Override
                    public String apply(String url, String adId) {
                        Uri.Builder uriBuilder = Uri.parse(url).buildUpon();

                        uriBuilder.appendQueryParameter("os", "android");
                        uriBuilder.appendQueryParameter("manufacture", deviceInfo.getManufacturer());
                        uriBuilder.appendQueryParameter("device", deviceInfo.getModel());
                        uriBuilder.appendQueryParameter("android_id", deviceInfo.getAndroidId());
                        // An empty or missing advertising ID leaves out advertising_id, so the URL
                        // then carries only os, manufacture, device and android_id.
                        if (LangUtils.isNotEmpty(adId)) {
                            uriBuilder.appendQueryParameter("advertising_id", adId);
                        }

                        return uriBuilder.build().toString();
                    }
                }
        );
    }

    public static class Matcher implements VastUrlProcessor.Matcher {

        private static final String MAIL_RU_HOST = "mail.ru";

        private final VastUrlProcessor.Factory factory;

        public Matcher(VastUrlProcessor.Factory factory) {
            this.factory = factory;
        }

        @Override
        public boolean matches(String url) {
            return isTargetHostRequest(url, MAIL_RU_HOST);
        }

        @Override
        public VastUrlProcessor createProcessor() {
            return factory.create();
        }

        /**
         * Uses contains, not equality, so "ads.mail.ru" matches, as does any host with "mail.ru"
         * anywhere in it. A string that HttpUrl cannot parse, such as one without an http or https
         * scheme, never matches.
         */
        private static boolean isTargetHostRequest(String url, String host) {
            HttpUrl httpUrl = HttpUrl.parse(url);
            return httpUrl != null && httpUrl.host().contains(host);
        }
    }

    public static class Factory implements VastUrlProcessor.Factory {

        private final AdvertisingIdProvider advertisingIdProvider;
        private final DeviceInfo deviceInfo;

        public Factory(AdvertisingIdProvider advertisingIdProvider, DeviceInfo deviceInfo) {
            this.advertisingIdProvider = advertisingIdProvider;
            this.deviceInfo = deviceInfo;
        }

        @Override
        public VastUrlProcessor create() {
            return new MailruVastUrlProcessor(advertisingIdProvider, deviceInfo);
        }
    }
}
