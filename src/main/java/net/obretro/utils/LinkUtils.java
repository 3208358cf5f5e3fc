/*
 * Each public opener first fires a VIEW intent with a store app's own URI scheme. If no activity
 * can handle that intent, it repeats the request with the store's web URL, in both cases with the
 * package name appended. Sharing builds a plain-text send intent carrying the Play web link and
 * shows it through a chooser.
 */
package net.obretro.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * A helper class to redirects to the pages http://play.google.com/store/apps, http://www.amazon.com/gp/mas/dl/android
 * or http://www.samsungapps.com/appquery/appDetail.as
 * depending on installed applications
 * or show a chooser to share a store link
 */
public final class LinkUtils {

    private LinkUtils() {
    }

    private static final String MARKET_GOOGLE_URL = "market://details?id=";
    private static final String WEB_GOOGLE_URL = "http://play.google.com/store/apps/details?id=";

    private static final String MARKET_SAMSUNG_URL = "samsungapps://ProductDetail/";
    private static final String WEB_SAMSUNG_URL = "http://www.samsungapps.com/" + "appquery/appDetail.as?appId=";

    @SuppressWarnings("unused")
    private static final String MARKET_AMAZON_URL = "amzn://apps/android?p=";
    @SuppressWarnings("unused")
    private static final String WEB_AMAZON_URL =
            "http://www.amazon.com/gp/mas/dl/android?p=";

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an Activity. The fallback
     * start is outside the try, so if no app handles the web URL either, the
     * ActivityNotFoundException reaches the caller.
     */
    private static void openMarket(final String marketUrl, final String webUrl, final Context context, final String packageName) {
        try {
            Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl + packageName));
            marketIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(marketIntent);
        } catch (ActivityNotFoundException e) {
            Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl + packageName));
            marketIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(marketIntent);
        }
    }

    public static void shareGoogleMarketUrl(Context context, String title, String description, String packageName) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The shared text is the description, two spaces, then the web URL, so recipients can open
        // the link without a store app.
        intent.putExtra(Intent.EXTRA_TEXT, description + "  " + WEB_GOOGLE_URL + packageName);
        // The chooser lets the user pick the target app, with title as its heading.
        context.startActivity(Intent.createChooser(intent, title));
    }

    public static void openGoogleMarket(final Context context, final String packageName) {
        openMarket(MARKET_GOOGLE_URL, WEB_GOOGLE_URL, context, packageName);
    }

    public static void openSamsungMarket(final Context context, final String packageName) {
        openMarket(MARKET_SAMSUNG_URL, WEB_SAMSUNG_URL, context, packageName);
    }

    @SuppressWarnings("unused")
    private static void openAmazonMarket(final Context context, final String packageName) {
        openMarket(MARKET_AMAZON_URL, WEB_AMAZON_URL, context, packageName);
    }
}
