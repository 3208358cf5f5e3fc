/*
 * Describes the add_comment analytics event: getTitle supplies that fixed name, and getParams
 * returns a fresh empty Bundle on every call.
 */
package net.obretro.analytics.firebase.events.comments;

import android.os.Bundle;

import net.obretro.analytics.firebase.FirebaseAnalyticsEvent;

public class AddCommentAction implements FirebaseAnalyticsEvent {

    @Override
    public String getTitle() {
        return "add_comment";
    }

    @Override
    public Bundle getParams() {
        return new Bundle();
    }
}
