/*
 * Base for one sign-in provider. Subclasses start the provider's flow in requestTokenInternal and
 * report back through onTokenReceived or onTokenRequestError, which push into the subject that
 * requestToken returns. The host activity is kept from onCreate or onStart until onStop, so
 * getContext returns null while the host is stopped.
 */
package net.obretro.auth.networks.core;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;
import io.reactivex.subjects.ReplaySubject;

public abstract class AbstractSocialNetwork implements SocialNetwork {

    /**
     * A ReplaySubject passes a token or error that was already emitted to subscribers that arrive
     * later, even after the flow has finished, so a result produced synchronously inside
     * requestToken still reaches its caller.
     */
    private final ReplaySubject<SocialNetworkAccessToken> subject = ReplaySubject.create();
    private FragmentActivity context;

    protected AbstractSocialNetwork() {
    }

    @Override
    public void onCreate(FragmentActivity activity) {
        context = activity;
    }

    @Override
    public void onStart(FragmentActivity activity) {
        context = activity;
    }

    @Override
    public void onActivityResult(FragmentActivity activity, int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onStop(FragmentActivity activity) {
        context = null;
    }

    @Override
    public void onDestroy(FragmentActivity activity) {

    }

    @Override
    public FragmentActivity getContext() {
        return context;
    }

    @Override
    public final Observable<SocialNetworkAccessToken> requestToken() {
        requestTokenInternal();
        return subject;
    }

    protected abstract void requestTokenInternal();

    protected void onTokenReceived(SocialNetworkAccessToken token) {
        subject.onNext(token);
        subject.onComplete();
    }

    protected void onTokenRequestError(Throwable error) {
        subject.onError(error);
    }
}
