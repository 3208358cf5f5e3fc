/*
 * Event view_subscription_landing recording a subscription's id and name and the screen that led
 * to its landing page, taken from the nested Origin enum. getParams writes all three to a new
 * Bundle, converting the origin to its string.
 */
package net.obretro.analytics.firebase.events;

import android.os.Bundle;

import net.obretro.analytics.firebase.FirebaseAnalyticsEvent;

public class ViewSubscriptionLanding implements FirebaseAnalyticsEvent {

    private static final String TITLE = "view_subscription_landing";
    private static final String KEY_SUBSCRIPTION_ID = "subscription_id";
    private static final String KEY_SUBSCSRIPTION_NAME = "subscription_name";
    private static final String KEY_SUBSCRIPTION_LOCATION_ID = "subscription_location_id";

    /**
     * Six origins; besides the video and search strings also used by ViewMember.Origin, this set
     * adds favorite movies, subscription list, TV promo and series.
     */
    public enum Origin {
        FAVORITE_MOVIES("favorite_movies"),
        SEARCH("search"),
        SUBSCRIPTION_LIST("subscription_list"),
        TV_PROMO("tv_promo"),
        SERIES("series"),
        VIDEO("video");

        private final String name;

        Origin(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    private final int id;
    private final String name;
    private final Origin origin;

    public ViewSubscriptionLanding(int id, String name, Origin origin) {
        this.id = id;
        this.name = name;
        this.origin = origin;
    }

    @Override
    public Bundle getParams() {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_SUBSCRIPTION_ID, id);
        bundle.putString(KEY_SUBSCSRIPTION_NAME, name);
        // A null origin throws NullPointerException at this point, not in the constructor.
        bundle.putString(KEY_SUBSCRIPTION_LOCATION_ID, origin.getName());
        return bundle;
    }

    @Override
    public String getTitle() {
        return TITLE;
    }
}
