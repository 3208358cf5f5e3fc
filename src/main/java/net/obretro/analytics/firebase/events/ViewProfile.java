/*
 * Event view_profile recording which profile section was opened, chosen from the nested Category
 * enum. The section goes out as the enum's string under category_id, the same key MainCatalogue
 * uses.
 */
package net.obretro.analytics.firebase.events;

import android.os.Bundle;

import net.obretro.analytics.firebase.FirebaseAnalyticsEvent;

public class ViewProfile implements FirebaseAnalyticsEvent {

    /**
     * Eleven sections; each string is its constant's name in lowercase, and that string, not the
     * constant name, is what analytics receives.
     */
    public enum Category {
        SUBSCRIPTIONS("subscriptions"),
        LOYALTY("loyalty"),
        PARENTAL_CONTROL("parental_control"),
        PROMOCODE("promocode"),
        PAIR_DEVICE("pair_device"),
        SETTINGS("settings"),
        ACCOUNT("account"),
        FEEDBACK("feedback"),
        RATE_APP("rate_app"),
        SHARE_WITH_FRIENDS("share_with_friends"),
        TERMS_OF_SERVICE("terms_of_service");

        private final String name;

        Category(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    private static final String TITLE = "view_profile";
    private static final String KEY_CATEGORY_ID = "category_id";

    private final Category category;

    public ViewProfile(Category category) {
        this.category = category;
    }

    @Override
    public Bundle getParams() {
        Bundle bundle = new Bundle();
        // A null category fails here with NullPointerException, since the constructor does not
        // check it.
        bundle.putString(KEY_CATEGORY_ID, category.getName());
        return bundle;
    }

    @Override
    public String getTitle() {
        return TITLE;
    }
}
