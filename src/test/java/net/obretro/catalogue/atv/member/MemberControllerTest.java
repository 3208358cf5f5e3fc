/*
 * Drives a member page controller built by MemberModule against a proxy API that fails while
 * offline is true and returns a raw member once it is false. View calls and API requests go into
 * one list. I/O work runs inline, but delivery to the main thread waits in the Robolectric main
 * looper, so each start is followed by idle to let results reach the view. The test starts once
 * while offline, stops, switches online and starts again.
 */
package net.obretro.catalogue.atv.member;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.catalogue.atv.member.dagger.MemberModule;
import net.obretro.errors.BaseErrorInfoConverter;
import net.obretro.errors.ErrorInfo;
import net.obretro.model.Configuration;
import net.obretro.model.Member;
import net.obretro.model.raw.RawMember;
import net.obretro.model.raw.RawMemberImage;
import net.obretro.navigation.SceneTransitionData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A person page shows the member it was opened with at once, then the one loaded from the
 * server (GET people); a failed load shows the error and is tried again on the next start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MemberControllerTest {

    private final List<String> shown = new ArrayList<>();
    /**
     * The proxy reads this on each request, so flipping it between starts changes the outcome of
     * the next load.
     */
    private boolean offline = true;

    @After
    public void tearDown() {
        // Only the I/O handler is set, so RxJavaPlugins is the only thing that needs resetting.
        RxJavaPlugins.reset();
    }

    @Test
    public void initialMemberFirstThenTheLoadedOneAfterARetry() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        ObretroApiService api = (ObretroApiService) Proxy.newProxyInstance(ObretroApiService.class.getClassLoader(),
                new Class[]{ObretroApiService.class}, (proxy, method, args) -> {
                    // Logs the method name and its first argument, the member id, which shows as
                    // member 7 in the expected list.
                    shown.add(method.getName() + " " + args[0]);
                    RawMember raw = new RawMember();
                    raw.id = 7;
                    // The raw name carries markup; the loaded data is expected to show Anna Lee
                    // without it.
                    raw.name = "<b>Anna Lee</b>";
                    raw.avatar = new RawMemberImage();
                    return offline ? Observable.error(new IOException("offline")) : Observable.just(raw);
                });
        // Every list the configuration holds is set to an empty list rather than left unset.
        Configuration configuration = new Configuration();
        configuration.categories = Collections.emptyList();
        configuration.countries = Collections.emptyList();
        configuration.yearRanges = Collections.emptyList();
        configuration.memberTypes = Collections.emptyList();
        configuration.searchGroups = Collections.emptyList();
        configuration.genres = Collections.emptyList();
        configuration.ageLimits = Collections.emptyList();
        // Gives the configuration once and never emits a change.
        ConfigurationManager configurationManager = new ConfigurationManager() {
            @Override public Observable<Configuration> getConfiguration() { return Observable.just(configuration); }
            @Override public Observable<Configuration> getConfigurationChanges() { return Observable.never(); }
        };
        // The member the page opens with; its short name Anna is shown before any load finishes.
        Member opened = new Member();
        opened.id = 7;
        opened.name = "Anna";
        MemberController controller = new MemberModule().controllerFactory(api, configurationManager,
                new BaseErrorInfoConverter(RuntimeEnvironment.getApplication())).createController(opened);
        controller.bindView(new MemberView() {
            @Override public void setInitialData(Member member) { shown.add("initial " + member.getName()); }
            @Override public void hideProgress() { }
            @Override public void setupData(Member member) { shown.add("data " + member.getName()); }
            @Override public void setupError(ErrorInfo error) { shown.add("error"); }
            @Override public void showProgress() { }
            @Override public void expandDescription(Member member, List<SceneTransitionData> sharedElements) { }
        });

        controller.start();
        // Runs the main-thread tasks queued so far, which deliver the failed load to the view as
        // error.
        shadowOf(Looper.getMainLooper()).idle();
        controller.stop();
        offline = false;
        // The second start asks the server again and shows the loaded member; initial Anna is not
        // shown a second time.
        controller.start();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("initial Anna", "member 7", "error", "member 7", "data Anna Lee"),
                shown);
    }
}
