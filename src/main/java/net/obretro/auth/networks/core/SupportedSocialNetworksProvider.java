/*
 * Lists the sign-in types to offer. It takes the configuration's list and removes GOOGLE when Play
 * services is not usable on the device. If getting the configuration fails, a built-in list is
 * emitted instead.
 */
package net.obretro.auth.networks.core;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import net.obretro.api.ConfigurationManager;
import net.obretro.model.auth.SocialNetworkType;

public class SupportedSocialNetworksProvider {

    private final Context context;
    private final ConfigurationManager configManager;

    public SupportedSocialNetworksProvider(Context context, ConfigurationManager configManager) {
        this.context = context;
        this.configManager = configManager;
    }

    public Observable<List<SocialNetworkType>> getSupportedSocialNetworks() {
        // Checked once per call, before subscription, and captured by both the mapped and the
        // fallback branch.
        boolean googleAvailable = GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;

        return configManager.getConfiguration()
                .map(configuration -> {
                    // Copied so that removing GOOGLE leaves the configuration's own list
                    // unchanged; remove drops only the first occurrence.
                    List<SocialNetworkType> networkTypes = new ArrayList<>(configuration.getSocialNetworks());
                    if (!googleAvailable) {
                        networkTypes.remove(SocialNetworkType.GOOGLE);
                    }
                    return networkTypes;
                })
                .onErrorResumeNext(defaultTypes(googleAvailable));
    }

    private Observable<List<SocialNetworkType>> defaultTypes(boolean googleAvailable) {
        // For example, without Play services this gives [FACEBOOK, TWITTER], and with them
        // [GOOGLE, FACEBOOK, TWITTER].
        List<SocialNetworkType> networks = new ArrayList<>();

        if (googleAvailable) {
            networks.add(SocialNetworkType.GOOGLE);
        }
        networks.add(SocialNetworkType.FACEBOOK);
        networks.add(SocialNetworkType.TWITTER);

        return Observable.just(networks);
    }
}
