package net.obretro.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * A {@link CookieJar} that transfers cookies to and from the Android webview's cookie manager. Use
 * this class to transfer cookies between OkHttp and the cache used by the WebView component.
 *
 * <p>See KEY_COOKIE_CLEANED for cookie clean implementation
 * <p>KEY_COOKIE_CLEANED value set to FALSE by
 * net.obretro.api.WebviewCookieHandler#allowCookies
 * <p>KEY_COOKIE_CLEANED value set to TRUE when a response comes from the logout endpoint:
 * see method net.obretro.api.WebviewCookieHandler#setCookieCleaned
 */
public final class WebviewCookieHandler implements CookieJar {
  /**
   * Stored in preferences so the logged-out state of cookies survives restarts.
   */
  private static final String KEY_COOKIE_CLEANED = "cookie_cleaned";

  private final CookieManager webviewCookieManager;
  private final SharedPreferences preferences;

  public WebviewCookieHandler(Context context, SharedPreferences preferences) {
    this.webviewCookieManager = CookieManager.getInstance();
    this.preferences = preferences;

    //noinspection deprecation
    CookieSyncManager.createInstance(context);
  }

  @Override
  public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
    String urlString = url.toString();

    // Only a response from the logout endpoint sets the flag; it is cleared by allowCookies.
    if (urlString.endsWith("/auth/logout")) {
      setCookieCleaned(true);
    }

    for (Cookie cookie : cookies) {
      webviewCookieManager.setCookie(urlString, cookie.toString());
    }
  }

  @Override
  public List<Cookie> loadForRequest(HttpUrl url) {
    String urlString = url.toString();
    String cookiesString = webviewCookieManager.getCookie(urlString);
    // While the flag is set, no cookies are sent, even if the webview still holds them.
    if (!getCookieCleaned() && cookiesString != null && !cookiesString.isEmpty()) {
      // The webview returns all cookies in one string, so split them by semicolon and parse
      // them one at a time.
      String[] cookieHeaders = cookiesString.split(";");
      List<Cookie> cookies = new ArrayList<>(cookieHeaders.length);
      for (String header : cookieHeaders) {
        cookies.add(Cookie.parse(url, header));
      }
      return cookies;
    }
    return Collections.emptyList();
  }

  /**
   * Clears the flag so that cookies are sent again.
   */
  public void allowCookies() {
    preferences.edit().putBoolean(KEY_COOKIE_CLEANED, false).apply();
  }

  private void setCookieCleaned(boolean cleaned) {
    preferences.edit().putBoolean(KEY_COOKIE_CLEANED, cleaned).apply();
  }

  private boolean getCookieCleaned() {
    // Defaults to false, so cookies are sent until a logout response has been seen.
    return preferences.getBoolean(KEY_COOKIE_CLEANED, false);
  }
}
