/*
 * Analytics event titled main_catalogue that carries one category id string; getParams builds a
 * new Bundle on each call, so changing the returned Bundle never affects later calls.
 */
package net.obretro.analytics.firebase.events;

import android.os.Bundle;

import net.obretro.analytics.firebase.FirebaseAnalyticsEvent;

public class MainCatalogue implements FirebaseAnalyticsEvent {

    private static final String TITLE = "main_catalogue";
    private static final String KEY_CATEGORY_ID = "category_id";

    private final String staticId;

    public MainCatalogue(String staticId) {
        this.staticId = staticId;
    }

    @Override
    public Bundle getParams() {
        Bundle bundle = new Bundle();
        // A null staticId is stored as a null value under category_id rather than left out.
        bundle.putString(KEY_CATEGORY_ID, staticId);
        return bundle;
    }

    @Override
    public String getTitle() {
        return TITLE;
    }
}
