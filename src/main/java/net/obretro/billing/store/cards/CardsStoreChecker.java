/*
 * Reports the card store as available when a current WebView provider package is found, emitting
 * that single result at once.
 */
package net.obretro.billing.store.cards;

import android.content.Context;
import android.content.pm.PackageInfo;

import androidx.webkit.WebViewCompat;

import io.reactivex.Observable;

import net.obretro.billing.core.store.StoreChecker;

public class CardsStoreChecker implements StoreChecker {

    private final Context context;

    public CardsStoreChecker(Context context) {
        // Keeps only the application context, whatever context is passed in.
        this.context = context.getApplicationContext();
    }

    @Override
    public Observable<Boolean> isAvailable() {
        PackageInfo info = WebViewCompat.getCurrentWebViewPackage(context);
        return Observable.just(info != null);
    }
}
