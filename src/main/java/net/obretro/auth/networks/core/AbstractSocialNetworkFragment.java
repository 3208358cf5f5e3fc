/*
 * Runs one social sign-in as a retained fragment with no UI. It reads the network type from its
 * arguments, looks up the network, requests a token, logs in with it on the io scheduler, and then
 * finishes the activity with a result code. An outcome that arrives while no activity is attached
 * is stored in result or error and delivered from onActivityCreated when an activity attaches.
 * Lifecycle callbacks are passed on to the network.
 */
package net.obretro.auth.networks.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import net.obretro.analytics.firebase.FirebaseAnalyticsTracker;
import net.obretro.analytics.firebase.events.auth.LoginSocial;
import net.obretro.errors.ErrorInfo;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.model.User;
import net.obretro.model.auth.SocialNetworkType;

public abstract class AbstractSocialNetworkFragment extends Fragment {

    public static final String TAG = AbstractSocialNetwork.class.getSimpleName();

    public static final String EXTRA_NETWORK_TYPE = "extra_network_type";

    /**
     * Differs from RESULT_OK (-1) and RESULT_CANCELED (0) so callers can tell a failure from a
     * cancel; the three extras below are set only with this code.
     */
    public static final int RESULT_ERROR = 2;
    public static final String RESULT_ERROR_ICON = "result_error_icon";
    public static final String RESULT_ERROR_MESSAGE = "result_error_message";
    public static final String RESULT_NETWORK_TYPE = "result_network_type";

    private SocialNetwork socialNetwork;
    /**
     * Pending outcome kept while detached; onUserReceived and onErrorReceived each clear the other
     * field, so at most one is set.
     */
    private User result;
    private Throwable error;
    private Disposable disposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance, its fields and its subscription across configuration changes, so a
        // request in progress is not restarted.
        setRetainInstance(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A stored outcome is delivered first; with none, either this is the first attach or the
        // request is still running, and sign-in setup proceeds.
        if (result != null) {
            notifyActivityWithResult(getActivity(), result);
        } else if (error != null) {
            notifyActivityWithError(getActivity(), error);
        } else {
            performSignInIfNeeded();
        }
    }

    @SuppressWarnings("ConstantConditions")
    private void performSignInIfNeeded() {
        String typeId = getArguments().getString(EXTRA_NETWORK_TYPE);
        SocialNetworkType networkType = SocialNetworkType.from(typeId);

        socialNetwork = getSocialNetworkProvider().find(networkType);
        // A type with no registered network is treated as a setup error and thrown, not returned
        // to the caller as a result.
        if (socialNetwork == null) {
            throw new IllegalArgumentException("Could not find network with type '" + networkType + "'");
        }

        // Runs on every attach with the current activity, so the network's context follows a
        // recreated activity.
        socialNetwork.onCreate(getActivity());

        // After recreation the subscription survives, so this check stops a second token request
        // from starting.
        if (disposable == null) {
            // The token request and the login both run on io, and the user is delivered on the
            // main thread, where the activity can be finished. One analytics event is logged for
            // each user emitted.
            disposable = socialNetwork.requestToken()
                    .flatMap(socialNetworkAccessToken -> socialNetwork.loginWithToken(socialNetworkAccessToken).subscribeOn(Schedulers.io()))
                    .doOnNext(user -> getAnalyticsTracker().logEvent(new LoginSocial(socialNetwork.getType())))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onUserReceived, this::onErrorReceived);
        }
    }

    private void notifyActivityWithError(Activity activity, Throwable error) {
        // A canceled token request ends with RESULT_CANCELED and no extras; any other error is
        // converted into an icon and message for RESULT_ERROR.
        if (error instanceof TokenRequestCanceledException) {
            onResultCanceled(activity);
        } else {
            onResultFailed(activity, getErrorInfoConverter().convert(error));
        }
    }

    public void onResultFailed(Activity activity, ErrorInfo errorInfo) {
        Intent data = new Intent();
        data.putExtra(RESULT_ERROR_ICON, errorInfo.getSmallIconResId());
        data.putExtra(RESULT_ERROR_MESSAGE, errorInfo.getMessageText());
        data.putExtra(RESULT_NETWORK_TYPE, socialNetwork.getType().getId());

        activity.setResult(RESULT_ERROR, data);
        activity.finish();
    }

    public void onResultCanceled(Activity activity) {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }

    public void onResultSuccess(Activity activity, User user) {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    private void notifyActivityWithResult(Activity activity, User user) {
        onResultSuccess(activity, user);
    }

    /**
     * With no activity attached, for example during a configuration change, the error is kept for
     * onActivityCreated; onUserReceived does the same for a user.
     */
    private void onErrorReceived(Throwable error) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            notifyActivityWithError(activity, error);
        } else {
            this.result = null;
            this.error = error;
        }
    }

    private void onUserReceived(User user) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            notifyActivityWithResult(activity, user);
        } else {
            this.error = null;
            this.result = user;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Lets the network finish flows it launched from the activity, which forwards its results
        // here.
        socialNetwork.onActivityResult(getActivity(), requestCode, resultCode, data);
    }

    protected abstract SocialNetworkProvider getSocialNetworkProvider();

    protected abstract FirebaseAnalyticsTracker getAnalyticsTracker();

    protected abstract ErrorInfoConverter getErrorInfoConverter();

    @Override
    public void onStart() {
        super.onStart();
        socialNetwork.onStart(getActivity());
    }

    @Override
    public void onStop() {
        super.onStop();
        socialNetwork.onStop(getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        socialNetwork.onDestroy(getActivity());
        disposable.dispose();
        disposable =null;
    }
}
