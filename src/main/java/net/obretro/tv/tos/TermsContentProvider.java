/*
 * Produces the terms-of-service page as Base64 text that a WebView can load. getTermsPageContent
 * zips the app context, current locale and the fetched Configuration into an asset path chosen by
 * geo. It then reads that asset and Base64-encodes its UTF-8 bytes. Nothing is fetched or read
 * until the returned Observable is subscribed, and the caller picks the threads.
 */
package net.obretro.tv.tos;

import android.content.Context;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.concurrent.Callable;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.LocaleProvider;
import net.obretro.model2.Configuration;
import net.obretro.tv.R;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func3;

public class TermsContentProvider {

    private final Context context;
    private final LocaleProvider localeProvider;
    private final ConfigurationManager configManager;

    public TermsContentProvider(Context context,
                                LocaleProvider localeProvider,
                                ConfigurationManager configManager) {
        // Keeps the application context, so this provider does not hold a reference to the
        // Activity or other short-lived Context passed in.
        this.context = context.getApplicationContext();
        this.localeProvider = localeProvider;
        this.configManager = configManager;
    }

    public Observable<String> getTermsPageContent() {
        // If building the path errors, for example because the configuration request fails, an
        // empty path is passed on to getPageContent instead of the error.
        return getPageUrl(context)
                .onErrorResumeNext(Observable.just(""))
                .flatMap(new Func1<String, Observable<String>>() {
                    @Override
                    public Observable<String> call(String pageUrl) {
                        return getPageContent(context, pageUrl);
                    }
                });
    }

    private Observable<String> getPageUrl(final Context context) {
        // zip emits only as many items as its shortest source, and the two just sources have one
        // item each, so at most one path comes out, and only once the configuration emits.
        return Observable.zip(
                Observable.just(context),
                Observable.just(localeProvider.getLocale()),
                configManager.getConfiguration(),
                new Func3<Context, Locale, Configuration, String>() {
                    @Override
                    public String call(Context context, Locale locale, Configuration config) {
                        int baseUrlId;
                        if (isRussianGeo(config)) {
                            baseUrlId = R.string.licence_url_russian_federation;
                        } else {
                            baseUrlId = R.string.licence_url;
                        }
                        // The chosen resource is used as a format pattern. The inserted language
                        // comes from the lang resource, not from localeProvider; the locale only
                        // sets String.format's formatting rules.
                        return String.format(locale, context.getString(baseUrlId), context.getString(R.string.lang));
                    }
                });
    }

    private Observable<String> getPageContent(final Context context, final String url) {
        // fromCallable defers the asset read until subscription, and any exception thrown, such as
        // an IOException for a missing asset, arrives as onError.
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                String html = readString(context.getAssets().open(url), "utf-8");
                // Encoded so the view can call loadData with the base64 encoding, which keeps
                // characters such as '#' or '%' in the raw HTML from being misread.
                return Base64.encodeToString(html.getBytes("utf-8"), Base64.DEFAULT);
            }
        });
    }

    /**
     * Reads the whole stream into memory in 1024-byte chunks and decodes it all at once. Decoding
     * at the end means a multi-byte character split across two chunks is still decoded correctly.
     * Only the in-memory buffer is closed here; input is left open.
     */
    public static String readString(InputStream input, String encoding) throws IOException {
        ByteArrayOutputStream output = null;
        try {
            output = new ByteArrayOutputStream();

            byte[] buffer = new byte[1024];
            int size;
            while ((size = input.read(buffer)) != -1) {
                output.write(buffer, 0, size);
            }
            // An unknown charset name throws UnsupportedEncodingException, which is an
            // IOException.
            return new String(output.toByteArray(), encoding);
        } finally {
            if (output != null) {
                output.close();
            }
        }
    }

    private boolean isRussianGeo(Configuration config) {
        // With the literal on the left, a null geo gives false, so a missing geo selects the
        // default licence URL.
        return "ru".equalsIgnoreCase(config.getGeo());
    }
}
