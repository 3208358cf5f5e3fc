/*
 * Registry of networks keyed by type. register replaces any network already held for that type,
 * and find returns null for a type that was never registered.
 */
package net.obretro.auth.networks.core;

import java.util.HashMap;
import java.util.Map;

import net.obretro.model.auth.SocialNetworkType;

public class SocialNetworkProvider {

    private final Map<SocialNetworkType, SocialNetwork> networks = new HashMap<>();

    public void register(SocialNetworkType networkType, SocialNetwork network) {
        networks.put(networkType, network);
    }

    public SocialNetwork find(SocialNetworkType networkType) {
        return networks.get(networkType);
    }
}
