/*
 * Runs parental control controllers and AgeRestrictionsManager against an AccountTestServer
 * created before each test and stopped after it. Views and navigators are anonymous classes that
 * append to calls, adding string resource ids for PIN errors and words for other events, so each
 * test compares one ordered list. Age checks go through allowed, which asks the manager's current
 * state about videos aged 6, 12, 16 and 18.
 */
package net.obretro.parentalcontrol;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.obretro.auth.AccountTestServer;
import net.obretro.errors.ErrorInfo;
import net.obretro.model.AgeLimit;
import net.obretro.parentalcontrol.manage.ManageParentalControlController;
import net.obretro.parentalcontrol.manage.ManageParentalControlNavigator;
import net.obretro.parentalcontrol.manage.ManageParentalControlView;
import net.obretro.parentalcontrol.pin.PinForParentalControlController;
import net.obretro.parentalcontrol.pin.PinForParentalControlView;
import net.obretro.parentalcontrol.pin.PinRequiredNavigator;
import net.obretro.parentalcontrol.pin.RemindPinController;
import net.obretro.parentalcontrol.pin.RemindPinView;
import net.obretro.shared.login.controller.LoginRequireProfileController;
import net.obretro.shared.login.view.LoginRequiredProfileView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Parental control rules against the server replacement: PIN format and match, the age limit against an item's
 * age, the PIN reminder leaving when the controls changed elsewhere, and the login-required step.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ParentalControlTest {

    /**
     * Holds Integer resource ids and strings side by side, hence Object.
     */
    private final List<Object> calls = new ArrayList<>();
    private AccountTestServer tv;

    @Before
    public void setUp() throws Exception {
        tv = new AccountTestServer();
    }

    @After
    public void tearDown() {
        tv.stop();
    }

    /**
     * Each call builds a new manager whose ParentalControlStateManager shares the same api and
     * configuration manager.
     */
    private AgeRestrictionsManager ageRestrictions() {
        return new AgeRestrictionsManager(tv.api, tv.configurationManager, tv.userManager,
                new ParentalControlStateManager(tv.api, tv.configurationManager));
    }

    /**
     * Builds a video holder whose only varying property is its age restriction.
     */
    private static RestrictedObjectHolder video(int age) {
        return new RestrictedObjectHolder() {
            @Override public Object getObject() { return null; }
            @Override public String getTitle() { return "video"; }
            @Override public String getDescription() { return null; }
            @Override public boolean hasAgeRestriction() { return true; }
            @Override public int getAgeRestriction() { return age; }
            @Override public Type getType() { return Type.VIDEO; }
        };
    }

    /**
     * blockingFirst takes the state current at the call. The result is four booleans in age order,
     * for example "true true true false".
     */
    private String allowed(AgeRestrictionsManager manager) {
        AgeRestrictionsManager.State state = manager.getState().blockingFirst();
        return state.allows(video(6)) + " " + state.allows(video(12)) + " " + state.allows(video(16))
                + " " + state.allows(video(18));
    }

    @Test
    public void pinMustHaveFourDigitsAndMatch() {
        PinForParentalControlController controller = new PinForParentalControlController();
        // The stored PIN is "1234", and the last flag is true.
        controller.setParentalControlInfo(new ParentalControlInfo(Collections.emptyList(), null, "1234", true));
        controller.bindView(new PinForParentalControlView() {
            @Override public void onPinCorrect() { calls.add("correct"); }
            @Override public void onPinWrong(int errorMessage) { calls.add(errorMessage); }
        });
        controller.bindNavigator(new PinRequiredNavigator() {
            @Override public void openRemindPinCode() { calls.add("remind"); }
            @Override public void openManageScreen(ParentalControlInfo info) { calls.add("manage"); }
        });
        // Inputs are checked in order: empty, two digits, a non-digit, a wrong four-digit PIN and
        // the right one. Only "1234" passes, calling the navigator's manage screen before the
        // view's onPinCorrect.
        for (String pin : new String[]{"", "12", "12a4", "4321", "1234"}) {
            controller.applyPin(pin);
        }
        assertEquals(Arrays.asList(R.string.error_pin_empty, R.string.error_pin_four_digits,
                R.string.error_pin_non_numeric, R.string.error_pin_wrong, "manage", "correct"), calls);
    }

    @Test
    public void ageLimitHoldsBackOlderItemsUntilDisabled() {
        AgeRestrictionsManager manager = ageRestrictions();
        // Before anyone signs in, videos up to 16 are allowed and 18 is not.
        assertEquals("true true true false", allowed(manager));
        // Signing the parent in on the server replacement changes the state the same manager
        // reports, now allowing only the 6 video.
        tv.userManager.login("parent@example.com", "parent1").blockingFirst();
        assertEquals("true false false false", allowed(manager));
        // With the restriction disabled, all four ages are allowed.
        manager.disableRestriction();
        assertEquals("true true true true", allowed(manager));
    }

    @Test
    public void manageScreenChecksThePinAndSavesTheLimit() {
        tv.userManager.login("parent@example.com", "parent1").blockingFirst();
        AgeRestrictionsManager manager = ageRestrictions();
        ManageParentalControlController controller = new ManageParentalControlController(manager, tv.errors);
        // The controller starts from PIN "1234". applyData then takes the new limit and a new PIN.
        controller.setParentalInfo(new ParentalControlInfo(Collections.emptyList(), null, "1234", true));
        controller.bindView(new ManageParentalControlView() {
            @Override public void showProgress() { }
            @Override public void showContent() { }
            @Override public void showError(ErrorInfo errorInfo) { calls.add("error"); }
            @Override public void onPinError(int errorMessage) { calls.add(errorMessage); }
            @Override public void applyState(List<AgeLimit> limits, AgeLimit limit, boolean pinRequired) { }
        });
        controller.setNavigator(new ManageParentalControlNavigator() {
            @Override public void openParentalControlDisabled() { calls.add("disabled"); }
            @Override public void openParentalControlEnabled() { calls.add("enabled"); }
            @Override public void closeParentControl() { }
        });
        controller.start();
        AgeLimit sixteen = new AgeLimit();
        sixteen.id = 4;
        // "12" fails the four-digit rule, so only the PIN error is recorded and nothing is saved.
        controller.applyData(sixteen, "12");
        // "4321" passes, the change is saved and the navigator opens the enabled screen.
        // Afterwards the manager allows the 6 and 12 videos and holds back 16 and 18.
        controller.applyData(sixteen, "4321");
        assertEquals(Arrays.asList(R.string.error_pin_four_digits, "enabled"), calls);
        assertEquals("true true false false", allowed(manager));
    }

    @Test
    public void pinReminderLeavesOnceTheControlsChangedElsewhere() {
        tv.userManager.login("parent@example.com", "parent1").blockingFirst();
        RemindPinController controller = new RemindPinController(ageRestrictions());
        controller.bindView(new RemindPinView() {
            @Override public void showProgress() { }
            @Override public void showContent() { calls.add("content"); }
        });
        controller.bindNavigator(() -> calls.add("root"));
        // The first two start and stop rounds each show content while the controls are unchanged.
        controller.start();
        controller.stop();
        controller.start();
        controller.stop();
        // Controls are removed straight through the API, past the controller and manager, as if
        // changed on another device.
        tv.api.removeParentalControls().blockingSubscribe();
        // This start still shows content first, then sends the navigator to the root, giving the
        // final "content", "root".
        controller.start();
        assertEquals(Arrays.asList("content", "content", "content", "root"), calls);
    }

    @Test
    public void loginRequiredStepAsksOnceThenClosesOrShowsContent() {
        LoginRequireProfileController controller = new LoginRequireProfileController(tv.userManager, tv.errors);
        controller.bindView(new LoginRequiredProfileView() {
            @Override public void showProgress() { }
            @Override public void showError(ErrorInfo error) { calls.add("error"); }
            @Override public void showLogin() { calls.add("login"); }
            @Override public void showContent() { calls.add("content"); }
            @Override public void close() { calls.add("close"); }
        });
        // Signed out, the first controller asks for login.
        controller.start();
        // Signing in while it is started turns the same controller to content.
        tv.userManager.login("parent@example.com", "parent1").blockingFirst();

        // A second AccountTestServer on the same server with device id "DID2" gives a user manager
        // with nobody signed in.
        LoginRequireProfileController anonymous = new LoginRequireProfileController(
                new AccountTestServer(tv.server, "DID2").userManager, tv.errors);
        anonymous.bindView(new LoginRequiredProfileView() {
            @Override public void showProgress() { }
            @Override public void showError(ErrorInfo error) { calls.add("error"); }
            @Override public void showLogin() { calls.add("login"); }
            @Override public void showContent() { calls.add("content"); }
            @Override public void close() { calls.add("close"); }
        });
        anonymous.start();
        anonymous.stop();
        // Restarted without a sign-in, the controller closes instead of asking for login again, so
        // login is asked only once.
        anonymous.start();
        assertEquals(Arrays.asList("login", "content", "login", "close"), calls);
    }
}
