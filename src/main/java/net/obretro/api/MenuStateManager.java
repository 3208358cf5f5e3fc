/*
 * Subscribes in its constructor to the UserManager's state stream and invalidates the MenuManager
 * whenever a received state differs from the one before it, so the next menu request fetches
 * again.
 */
package net.obretro.api;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MenuStateManager {

    private final MenuManager menuManager;
    private UserState currentState = null;
    private final UserManager userManager;

    public MenuStateManager(MenuManager menuManager, UserManager userManager) {
        this.menuManager = menuManager;
        this.userManager = userManager;
        observeUserStateChanges();
    }

    private void observeUserStateChanges() {
        userManager.getUserStateChanges().subscribe(new Observer<UserState>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(UserState userState) {
                UserState previousState = currentState;
                currentState = userState;
                // The first state is only recorded; for example, logged followed by unlogged
                // invalidates, while two equal states in a row do not.
                if (previousState == null || previousState.equals(userState))
                    return;
                menuManager.invalidate();
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
