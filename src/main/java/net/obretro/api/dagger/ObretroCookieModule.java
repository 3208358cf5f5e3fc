/*
 * Binds OkHttp's CookieJar to a PersistentCookieJar, so cookies set by servers are kept in
 * SharedPreferences and reloaded rather than lost when the process ends.
 */
package net.obretro.api.dagger;

import android.content.Context;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.CookieJar;

@dagger.Module
public class ObretroCookieModule {

    @Provides
    @Singleton
    CookieJar cookieJar(Context context) {
        return new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(context));
    }
}
