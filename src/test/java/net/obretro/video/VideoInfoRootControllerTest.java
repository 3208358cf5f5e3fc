/*
 * Exercises the age gate in VideoInfoRootController. manager() assembles a real
 * AgeRestrictionsManager over a configuration with one age limit and an API proxy that always
 * returns an enabled parental-control state. open() builds a controller for one video, binds a
 * view and a navigator that append to calls, starts it and drains the main looper. Since calls is
 * shared, each test runs several open() calls in order and compares the whole log at the end.
 * Guests are expected to pass everything below 18, while a signed-in user meets the PIN from the
 * limit's age up.
 */
package net.obretro.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.UserLoginStatusManager;
import net.obretro.api.UserManager;
import net.obretro.api.UserState;
import net.obretro.errors.BaseErrorInfoConverter;
import net.obretro.errors.ErrorInfo;
import net.obretro.model.AgeLimit;
import net.obretro.model.CompactVideo;
import net.obretro.model.Configuration;
import net.obretro.model.User;
import net.obretro.model.raw.RawParentalControlsState;
import net.obretro.parentalcontrol.AgeRestrictionsManager;
import net.obretro.parentalcontrol.ParentalControlStateManager;
import net.obretro.parentalcontrol.restrictions.VideoInfoInnerNavigator;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Gate: a guest sees videos under 18+, a user with parental controls needs the PIN above the
 * chosen age limit, and back closes a screen the state does not allow.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VideoInfoRootControllerTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> calls = new ArrayList<>();

    @After
    public void tearDown() {
        // Resets the io scheduler handler set in manager(), so later tests get the normal io
        // scheduler back.
        RxJavaPlugins.reset();
    }

    private static CompactVideo video(int age) {
        CompactVideo video = new CompactVideo(age);
        video.title = "Video " + age;
        // The constructor id and the restriction are both the age, so video(16) has id 16 and
        // title "Video 16".
        video.ageRestriction = age;
        return video;
    }

    private AgeRestrictionsManager manager(boolean logged) {
        // Work the managers subscribe on the io scheduler runs at once on the calling thread. The
        // only asynchrony left is on the main looper, which open() drains.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        AgeLimit twelve = new AgeLimit();
        twelve.id = 3;
        twelve.maxAge = 12;
        Configuration configuration = new Configuration();
        configuration.categories = Collections.emptyList();
        configuration.countries = Collections.emptyList();
        configuration.yearRanges = Collections.emptyList();
        configuration.memberTypes = Collections.emptyList();
        configuration.searchGroups = Collections.emptyList();
        configuration.genres = Collections.emptyList();
        // The one limit has id 3 and maxAge 12. parental.ageLimitId below points at it, which is
        // how the signed-in user's PIN threshold becomes 12.
        configuration.ageLimits = Collections.singletonList(twelve);
        ConfigurationManager configurationManager = new ConfigurationManager() {
            @Override public Observable<Configuration> getConfiguration() { return Observable.just(configuration); }
            @Override public Observable<Configuration> getConfigurationChanges() { return Observable.never(); }
        };
        RawParentalControlsState parental = new RawParentalControlsState();
        parental.status = true;
        parental.code = "1234";
        parental.ageLimitId = 3;
        // Every method of the API, whatever it is called, answers the same parental state. Each
        // request the managers make through it therefore sees status on, code 1234 and limit id 3.
        ObretroApiService api = (ObretroApiService) Proxy.newProxyInstance(ObretroApiService.class.getClassLoader(),
                new Class[]{ObretroApiService.class}, (proxy, method, args) -> Observable.just(parental));
        // logged picks the user state this UserManager reports, which is the only difference
        // between the guest run and the signed-in run.
        UserManager userManager = new UserManager(api,
                () -> Observable.just(logged ? UserState.logged(new User()) : UserState.unlogged()),
                new UserLoginStatusManager(context.getSharedPreferences("gate", Context.MODE_PRIVATE)),
                null, null, null);
        return new AgeRestrictionsManager(api, configurationManager, userManager,
                new ParentalControlStateManager(api, configurationManager));
    }

    private VideoInfoRootController open(AgeRestrictionsManager manager, CompactVideo video) {
        VideoInfoRootController controller = new VideoInfoRootController.Factory(manager, null,
                new BaseErrorInfoConverter(context)).createController(video);
        controller.bindView(new VideoInfoRootView() {
            @Override public void showProgress() { }
            @Override public void hideProgress() { }
            @Override public void showAgeRestriction(CompactVideo v) { calls.add("age " + v.getAgeRestriction()); }
            @Override public void showParentalControl(CompactVideo v, String pin) { calls.add("pin " + v.getAgeRestriction() + " " + pin); }
            @Override public void setError(ErrorInfo errorInfo) { calls.add("error"); }
            @Override public void close() { calls.add("close"); }
        });
        controller.setNavigator(new VideoInfoInnerNavigator() {
            @Override public void proceedToVideoInfo(CompactVideo v) { calls.add("info " + v.getAgeRestriction()); }
            @Override public void showVideoInfoAfterCheck(CompactVideo v) { calls.add("after check"); }
        });
        controller.start();
        // Drains the main looper so the view and navigator calls are in calls before the test
        // reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    @Test
    public void guestIsStoppedOnlyAtAdultsOnly() {
        AgeRestrictionsManager guest = manager(false);
        assertFalse(open(guest, video(16)).onBackPressed());
        // A guest opening an 18 video gets the age question; back then returns true and closes,
        // logging "age 18" then "close". The 16 video went straight to "info 16", and back
        // returned false.
        assertTrue(open(guest, video(18)).onBackPressed());
        assertEquals(Arrays.asList("info 16", "age 18", "close"), calls);
    }

    @Test
    public void parentalControlAsksForThePinAboveItsLimit() {
        AgeRestrictionsManager user = manager(true);
        open(user, video(0));
        open(user, video(6));
        // With maxAge 12, ages 0 and 6 go to the details. Age 12 already asks for the PIN, with
        // code 1234 from the parental state, so the expected boundary includes the limit itself.
        open(user, video(12));
        assertEquals(Arrays.asList("info 0", "info 6", "pin 12 1234"), calls);
    }
}
