/*
 * Returns the locale of the given Context's current resource configuration, read again on every
 * call.
 */
package net.obretro.api;

import android.content.Context;

import java.util.Locale;

public class ResourceLocaleProvider implements LocaleProvider {

    private final Context context;

    public ResourceLocaleProvider(Context context) {
        this.context = context;
    }

    @Override
    public Locale getLocale() {
        return context.getResources().getConfiguration().locale;
    }

}
