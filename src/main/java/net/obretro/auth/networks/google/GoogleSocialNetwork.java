/*
 * Runs Google sign-in for the shared social-network login flow. onCreate builds a GoogleApiClient
 * whose sign-in options request the email and an ID token, and can preset the device's first
 * Google account. requestTokenInternal opens the sign-in screen. onActivityResult turns the
 * returned result into a received token or a canceled or failed error through the base-class
 * callbacks. The single client field is created in onCreate and disconnected in onStop and
 * onDestroy, and loginWithToken forwards the token string to UserManager.
 */
package net.obretro.auth.networks.google;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import io.reactivex.Observable;

import net.obretro.api.UserManager;
import net.obretro.auth.networks.core.AbstractSocialNetwork;
import net.obretro.auth.networks.core.SocialNetworkAccessToken;
import net.obretro.auth.networks.core.TokenRequestCanceledException;
import net.obretro.auth.networks.core.TokenRequestFailedException;
import net.obretro.model.User;
import net.obretro.model.auth.SocialNetworkType;

/**
 * Acts as its own connection-failure listener, so failures of the auto-managed client reach the
 * same error path as a failed sign-in.
 */
public class GoogleSocialNetwork extends AbstractSocialNetwork implements GoogleApiClient.OnConnectionFailedListener {

    /**
     * Passed to startActivityForResult and matched in onActivityResult; results with any other
     * request code go to the base class and are otherwise ignored here.
     */
    public static final int REQUEST_CODE = 2008;

    private final UserManager userManager;
    private final Config config;

    /**
     * Null until onCreate and again after onDestroy; requestTokenInternal, onStop and onDestroy
     * use it without a null check, so they depend on onCreate having run first.
     */
    private GoogleApiClient client;

    public GoogleSocialNetwork(Config config, UserManager userManager) {
        this.config = config;
        this.userManager = userManager;
    }

    @Override
    public void onCreate(FragmentActivity activity) {
        super.onCreate(activity);

        // Because an ID token is requested, a successful result's account carries the ID token
        // that onActivityResult wraps as the access token.
        GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken(config.getRequestIdToken());

        // When auto-selection is on but the device has no Google account, no account name is set
        // and the builder keeps its defaults.
        if (config.isAutoSelectFirstAccount()) {
            Account account = getFirstAccount(activity);
            if (account != null) {
                builder.setAccountName(account.name);
            }
        }

        // enableAutoManage ties connecting and disconnecting to the activity's lifecycle and sends
        // unresolved connection errors to onConnectionFailed on this object.
        client = new GoogleApiClient.Builder(activity)
                .enableAutoManage(activity, this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, builder.build())
                .build();
    }

    private Account getFirstAccount(Context context) {
        AccountManager manager = AccountManager.get(context);
        // Takes whichever account the account manager lists first, or returns null for an empty
        // array.
        Account[] accounts = manager.getAccountsByType("com.google");
        return accounts.length > 0 ? accounts[0] : null;
    }

    @Override
    public void onStop(FragmentActivity activity) {
        super.onStop(activity);
        // Auto-management is stopped before the explicit disconnect; a later onCreate builds a
        // fresh client rather than reusing this one.
        client.stopAutoManage(activity);
        client.disconnect();
    }

    @Override
    protected void requestTokenInternal() {
        Intent intent = Auth.GoogleSignInApi.getSignInIntent(client);
        getContext().startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public Observable<User> loginWithToken(SocialNetworkAccessToken token) {
        // Sends only the token string to googleLogin and returns its Observable unchanged; no
        // client state is used.
        return userManager.googleLogin(token.getToken());
    }

    @Override
    public SocialNetworkType getType() {
        return SocialNetworkType.GOOGLE;
    }

    @Override
    public void onDestroy(FragmentActivity activity) {
        super.onDestroy(activity);
        client.disconnect();
        // Dropping the reference means any use of the client before another onCreate would hit
        // null.
        client = null;
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Any unresolved connection problem is reported as a failure, never as a cancellation.
        onTokenRequestError(new TokenRequestFailedException());
    }

    @Override
    public void onActivityResult(FragmentActivity context, int requestCode, int resultCode, Intent data) {
        // The base class sees every result first, including results with other request codes.
        super.onActivityResult(context, requestCode, resultCode, data);

        if (requestCode != REQUEST_CODE) {
            return;
        }

        // Outcomes: a null result, or success without an account, gives a failure. Success with an
        // account gives a token holding its ID token. A non-success whose status is canceled or
        // has code 12501 gives TokenRequestCanceledException, and any other status gives
        // TokenRequestFailedException.
        GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
        if (result == null) {
            onTokenRequestError(new TokenRequestFailedException());
        } else if (result.isSuccess()) {
            GoogleSignInAccount credential = result.getSignInAccount();
            if (credential != null) {
                onTokenReceived(new SocialNetworkAccessToken.Builder()
                        .setToken(credential.getIdToken())
                        .build());
            } else {
                onTokenRequestError(new TokenRequestFailedException());
            }
        } else {
            if (isResultCanceled(result)) {
                onTokenRequestError(new TokenRequestCanceledException());
            } else {
                onTokenRequestError(new TokenRequestFailedException());
            }
        }
    }

    private boolean isResultCanceled(GoogleSignInResult result) {
        return isStatusCanceled(result.getStatus());
    }

    // 12501 is the sign-in status code for a user-cancelled sign-in.
    private boolean isStatusCanceled(Status status) {
        // Either check alone is enough, so a canceled status with some other code still counts as
        // a user cancellation.
        return status.isCanceled() || status.getStatusCode() == 12501;
    }

    /**
     * Values are fixed when build runs and are read only in onCreate, so they affect the next
     * client built.
     */
    public static class Config {

        private final String requestIdToken;
        private final boolean autoSelectFirstAccount;

        private Config(Builder builder) {
            this.requestIdToken = builder.requestIdToken;
            this.autoSelectFirstAccount = builder.autoSelectFirstAccount;
        }

        public String getRequestIdToken() {
            return requestIdToken;
        }

        public boolean isAutoSelectFirstAccount() {
            return autoSelectFirstAccount;
        }

        /**
         * Unset values stay null for the ID token setting and false for auto-selection; build
         * copies them, so later setter calls leave an already built Config unchanged.
         */
        public static final class Builder {
            private String requestIdToken;
            private boolean autoSelectFirstAccount;

            public Builder setRequestIdToken(String requestIdToken) {
                this.requestIdToken = requestIdToken;
                return this;
            }

            public Builder setAutoSelectedFirstAccount(boolean autoSelectFirstAccount) {
                this.autoSelectFirstAccount = autoSelectFirstAccount;
                return this;
            }

            public Config build() {
                return new Config(this);
            }
        }
    }
}
