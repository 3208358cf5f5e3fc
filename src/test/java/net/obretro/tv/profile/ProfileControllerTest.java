/*
 * A ProfileController is wired to AccountTestServer's user manager, a real SettingsRow as its view
 * and a proxy navigator. The tests click adapter items by index and compare the recorded navigator
 * calls. setUp binds the view and sets the navigator before start(), and tearDown stops the server
 * after each test.
 */
package net.obretro.tv.profile;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import net.obretro.api.UserState;
import net.obretro.auth.AccountTestServer;
import net.obretro.core.pending.DefaultPendingActionsManager;
import net.obretro.tv.R;
import net.obretro.tv.profile.settings.SettingItem;
import net.obretro.tv.profile.settings.SettingsRow;
import net.obretro.tv.utils.AppDebugConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The profile's settings row for an anonymous and a signed-in user, and where its items lead;
 * an item that needs an account asks for sign-in first and opens once the user has signed in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ProfileControllerTest {

    private final List<String> calls = new ArrayList<>();
    /**
     * Each navigator call is recorded by method name only; its arguments are dropped.
     */
    private final ProfileNavigator navigator = (ProfileNavigator) Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class[]{ProfileNavigator.class},
            (proxy, method, args) -> calls.add(method.getName()));
    private AccountTestServer tv;
    private SettingsRow row;
    private ProfileController controller;

    @Before
    public void setUp() throws Exception {
        tv = new AccountTestServer();
        row = new SettingsRow(RuntimeEnvironment.getApplication(), false);
        controller = new ProfileController(tv.userManager, AppDebugConfig.createStableReleaseConfig(),
                new DefaultPendingActionsManager());
        // The row is the view: each user state the controller emits rebuilds the row through
        // updateUserState, which is how user() sees the email after login.
        controller.bindView(row::updateUserState);
        controller.setNavigator(navigator);
        controller.start();
    }

    @After
    public void tearDown() {
        tv.stop();
    }

    private UserState user() {
        // Index 0 holds the user card; the cast fails if another item is there.
        return (UserState) row.getAdapter().get(0);
    }

    private void click(int index) {
        // Clicks are dispatched by item type: the user card goes to onUserItemClicked, and any
        // other item must be a SettingItem.
        Object item = row.getAdapter().get(index);
        if (item instanceof UserState) {
            controller.onUserItemClicked((UserState) item);
        } else {
            controller.onSettingItemClicked((SettingItem) item);
        }
    }

    @Test
    public void anonymousUserSignsInBeforeAccountItems() {
        // A guest row has five items: the user card, three account items and About at index 4.
        assertEquals(5, row.getAdapter().size());
        assertEquals(R.id.settings_about, ((SettingItem) row.getAdapter().get(4)).getId());
        for (int i = 0; i < 5; i++) {
            click(i);
        }
        // For a guest, the card and the three account items all lead to startSignIn; only About
        // opens directly.
        assertEquals("[startSignIn, startSignIn, startSignIn, startSignIn, openAboutScreen]", calls.toString());

        // blockingFirst waits for the login to finish. After it, the three account items clicked
        // as a guest open in click order, so the controller keeps them pending until sign-in.
        tv.userManager.login("demo@example.com", "demo123").blockingFirst();
        assertEquals("demo@example.com", user().user().getEmail());
        // subList(5, …) skips the five calls recorded while the user was a guest.
        assertEquals("[openRedeemScreen, openLoyaltyScreen, openParentalControlsScreen]",
                calls.subList(5, calls.size()).toString());
    }

    @Test
    public void signedInUserOpensItemsAndSignsOut() {
        // Signed in before any click, the card leads to startSignOut and no item asks for sign-in.
        tv.userManager.login("parent@example.com", "parent1").blockingFirst();
        for (int i = 0; i < 5; i++) {
            click(i);
        }
        assertEquals("[startSignOut, openRedeemScreen, openLoyaltyScreen, openParentalControlsScreen, "
                + "openAboutScreen]", calls.toString());
    }
}
