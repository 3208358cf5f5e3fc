package net.obretro.tv.profile;

import net.obretro.api.UserState;

/**
 * Receives each UserState that ProfileController fetches or refreshes, on the main thread.
 */
public interface ProfileView {

    void setUserState(UserState userState);

}
