/* Stand-in for PersistentCookieJar (com.franmontiel.persistentcookiejar.cache.SetCookieCache): the in-memory cookies; a new cookie replaces one with the same name, domain, path, secure and host-only flags. */
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Cookie;

public class SetCookieCache implements Iterable<Cookie> {

    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    public static String key(Cookie cookie) {
        return (cookie.secure() ? "https" : "http") + "://" + cookie.domain() + cookie.path() + "|"
                + cookie.name() + (cookie.hostOnly() ? "|host" : "");
    }

    public void addAll(Collection<Cookie> newCookies) {
        for (Cookie cookie : newCookies) {
            String key = key(cookie);
            cookies.remove(key);
            cookies.put(key, cookie);
        }
    }

    @Override
    public Iterator<Cookie> iterator() {
        return cookies.values().iterator();
    }
}
