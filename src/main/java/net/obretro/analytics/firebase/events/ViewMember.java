/*
 * Event view_member reporting a member's id and name plus where the view started, taken from the
 * nested Origin enum. getParams turns the Origin into its string, so only video or search can
 * appear under member_location_id.
 */
package net.obretro.analytics.firebase.events;

import android.os.Bundle;

import net.obretro.analytics.firebase.FirebaseAnalyticsEvent;

public class ViewMember implements FirebaseAnalyticsEvent {

    /**
     * Each constant carries the exact string sent to analytics, so renaming a constant leaves the
     * reported value unchanged.
     */
    public enum Origin {
        VIDEO("video"), SEARCH("search");

        private final String name;

        Origin(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    private static final String TITLE = "view_member";

    private static final String KEY_MEMBER_ID = "member_id";
    private static final String KEY_MEMBER_NAME = "member_name";
    private static final String KEY_LOCATION_ID = "member_location_id";

    private final int id;
    private final String name;
    private final Origin location;

    public ViewMember(int id, String name, Origin location) {
        this.id = id;
        this.name = name;
        this.location = location;
    }

    @Override
    public Bundle getParams() {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_MEMBER_ID, id);
        bundle.putString(KEY_MEMBER_NAME, name);
        // A null location throws NullPointerException here, when params are built, since the
        // constructor accepts it without checking.
        bundle.putString(KEY_LOCATION_ID, location.getName());
        return bundle;
    }

    @Override
    public String getTitle() {
        return TITLE;
    }
}
