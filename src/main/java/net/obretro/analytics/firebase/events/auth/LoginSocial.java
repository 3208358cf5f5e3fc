/*
 * Event login_social tagging which social network the user signed in with; the network is turned
 * into a string once, in the constructor, and stored for getParams.
 */
package net.obretro.analytics.firebase.events.auth;

import android.os.Bundle;

import net.obretro.analytics.firebase.FirebaseAnalyticsEvent;
import net.obretro.model.auth.SocialNetworkType;

public class LoginSocial implements FirebaseAnalyticsEvent {

    private static final String TITLE = "login_social";
    private static final String KEY_SOCIAL_ID = "social_id";

    private final String socialId;

    public LoginSocial(SocialNetworkType socialNetworkType) {
        socialId = convertSocialId(socialNetworkType);
    }

    /**
     * Four known types map to fixed lowercase names; any other type falls back to its own getId
     * value. A null type throws NullPointerException from the switch.
     */
    private static String convertSocialId(SocialNetworkType socialNetworkType) {
        switch (socialNetworkType) {
            case GOOGLE:
                return "google";
            case FACEBOOK:
                return "facebook";
            case TWITTER:
                return "twitter";
            case VK:
                return "vk";
            default:
                return socialNetworkType.getId();
        }
    }

    @Override
    public Bundle getParams() {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_SOCIAL_ID, socialId);
        return bundle;
    }

    @Override
    public String getTitle() {
        return TITLE;
    }
}
