/*
 * One sign-in provider: requestToken gets an access token from the provider, and loginWithToken
 * exchanges that token for a User.
 */
package net.obretro.auth.networks.core;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;

import net.obretro.model.User;
import net.obretro.model.auth.SocialNetworkType;

public interface SocialNetwork extends LifecycleDelegate<FragmentActivity> {

    SocialNetworkType getType();

    Observable<SocialNetworkAccessToken> requestToken();

    Observable<User> loginWithToken(SocialNetworkAccessToken accessToken);
}
