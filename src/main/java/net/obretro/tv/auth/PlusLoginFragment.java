/*
 * Runs Google sign-in with no UI of its own. onCreate builds a GoogleApiClient and launches the
 * sign-in intent, and onActivityResult sends the result down a chain that either passes an ID
 * token to AuthController or shows an error. AuthActivity puts this fragment on the back stack,
 * and it pops itself on every outcome, including cancel. The host activity auto-manages the
 * client, which is released in onPause.
 */
package net.obretro.tv.auth;

import android.accounts.Account;
import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import net.obretro.tv.R;
import net.obretro.tv.utils.GoogleAccountUtils;
import net.obretro.tv.utils.PermissionHelper;
import net.obretro.tv.utils.ToastBuilder;

public class PlusLoginFragment extends Fragment implements GoogleApiClient.OnConnectionFailedListener {
    public static final String TAG = PlusLoginFragment.class.getSimpleName();

    private GoogleApiClient client;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained instance survives activity recreation, so onCreate, and with it the sign-in
        // launch, is not repeated on recreate.
        setRetainInstance(true);
        buildClient();
        signIn();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches the request code used in signIn; other results are ignored.
        if (requestCode == 2008) {
            handleSignInResult(Auth.GoogleSignInApi.getSignInResultFromIntent(data));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Release the auto-managed client together with this fragment
        client.stopAutoManage((FragmentActivity) getActivity());
        client.disconnect();
    }

    private void buildClient() {
        // A new client is built only if none exists or the current one is not connected.
        if (client == null || !client.isConnected()) {
            GoogleSignInOptions.Builder optionsBuilder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .requestIdToken(getString(R.string.google_sign_in_server_key));
            // With the accounts permission and exactly one Google account on the device, that
            // account is preset. With none or several, no account is preset.
            if (checkAccountPermission()) {
                Activity context = getActivity();
                if (GoogleAccountUtils.getGoogleAccountsCount(context) == 1) {
                    Account account = GoogleAccountUtils.getFirstGoogleAccount(context);
                    if (account != null) {
                        optionsBuilder.setAccountName(account.name);
                    }
                }
            }
            client = new GoogleApiClient.Builder(getActivity())
                    .enableAutoManage((FragmentActivity) getActivity(), this)
                    .addApi(Auth.GOOGLE_SIGN_IN_API, optionsBuilder.build())
                    .build();
        }
    }

    private void signIn() {
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(client);
        startActivityForResult(signInIntent, 2008);
    }

    private boolean checkAccountPermission() {
        return PermissionHelper.hasAccountsPermission(getActivity());
    }

    private void handleSignInResult(GoogleSignInResult result) {
        // A null result, a success without an account, or a failure that is not a cancel all end
        // in onError.
        if (result == null) {
            onError();
        } else if (result.isSuccess()) {
            handleSuccessfulSignInResult(result);
        } else {
            handleFailedSignInResult(result.getStatus());
        }
    }

    private void handleSuccessfulSignInResult(GoogleSignInResult result) {
        GoogleSignInAccount acct = result.getSignInAccount();
        if (acct != null) {
            onAccountAvailable(acct);
        } else {
            onError();
        }
    }

    private void handleFailedSignInResult(@NonNull Status status) {
        // Cancel only pops this fragment, with no toast, so the user is back on the previous step.
        if (status.isCanceled() || status.getStatusCode() == GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
            getFragmentManager().popBackStackImmediate();
        } else {
            onError();
        }
    }

    private void onAccountAvailable(GoogleSignInAccount account) {
        // The type and auth type are set before the token and the submit, because onSubmitClick
        // switches on the stored auth type and its GOOGLE branch reads the token.
        controller().onTypeAvailable("google");
        controller().onAuthTypeSelected(AuthType.GOOGLE);
        controller().onTokenAvailable(account.getIdToken());
        controller().onSubmitClick();
        // The fragment is popped right after the submit, so the request continues under the
        // activity's progress state.
        getFragmentManager().popBackStackImmediate();
    }

    private void onError() {
        ToastBuilder.create(getActivity())
                .durationLong()
                .setIcon(R.drawable.ic_error)
                .setMessage(R.string.error_general_message)
                .setCaption(R.string.error_general_caption)
                .show();
        // After the toast, the fragment removes itself and returns to the step before Google
        // sign-in.
        getFragmentManager().popBackStackImmediate();
    }

    private AuthController controller() {
        return ((AuthActivity) getActivity()).controller();
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        onError();
    }
}
