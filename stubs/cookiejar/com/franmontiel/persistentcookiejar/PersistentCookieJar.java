/* Stand-in for PersistentCookieJar (com.franmontiel.persistentcookiejar.PersistentCookieJar): an OkHttp cookie jar kept in memory and, for persistent cookies, on disk. */
package com.franmontiel.persistentcookiejar;

import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class PersistentCookieJar implements CookieJar {

    private final SetCookieCache cache;
    private final SharedPrefsCookiePersistor persistor;

    public PersistentCookieJar(SetCookieCache cache, SharedPrefsCookiePersistor persistor) {
        this.cache = cache;
        this.persistor = persistor;
        cache.addAll(persistor.loadAll());
    }

    /** Session cookies stay in memory only; persistent ones are also saved. */
    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        cache.addAll(cookies);
        List<Cookie> persistent = new ArrayList<>();
        for (Cookie cookie : cookies) {
            if (cookie.persistent()) {
                persistent.add(cookie);
            }
        }
        persistor.saveAll(persistent);
    }

    /** Expired cookies are dropped from memory and disk on the way. */
    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> expired = new ArrayList<>();
        List<Cookie> matching = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Iterator<Cookie> it = cache.iterator(); it.hasNext(); ) {
            Cookie cookie = it.next();
            if (cookie.expiresAt() < now) {
                expired.add(cookie);
                it.remove();
            } else if (cookie.matches(url)) {
                matching.add(cookie);
            }
        }
        persistor.removeAll(expired);
        return matching;
    }
}
