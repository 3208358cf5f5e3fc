/*
 * Starts the local server and launches the app, whose start schedules the periodic job. The test
 * then builds RecommendationsService itself and starts the job with hand-made JobParameters. It
 * lets the background load run and reads the channel and program inserts recorded by the shadow
 * content resolver. Finally it feeds one program's intent to RecommendationProxyActivity and
 * checks which activity that starts.
 */
package net.obretro.tv.recommendation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.ContentValues;
import android.content.Intent;
import android.media.tv.TvContract;
import android.os.Looper;
import android.os.PersistableBundle;

import java.lang.reflect.Constructor;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import apiserver.ApiServer;
import net.obretro.tv.AppLauncher;
import net.obretro.tv.recommendation.activity.RecommendationProxyActivity;
import net.obretro.tv.recommendation.service.RecommendationsService;
import net.obretro.video.atv.videoinfo.VideoDetailsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowContentResolver;

/**
 * The app's start schedules the periodic job, which puts the home-screen channels and their programs from the
 * server's data into the TV provider; a program's intent opens its screen through RecommendationProxyActivity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class RecommendationsJobTest {

    /** The system's job parameters (their constructor is hidden): the job's id and extras, the rest empty. */
    private static JobParameters parameters(JobInfo job) throws Exception {
        // Only the job's extras and id carry over into the parameters.
        PersistableBundle extras = job.getExtras();
        int mode = job.getId();
        // The constructor with the most parameters is chosen; a later one replaces the current
        // pick only with strictly more parameters, so on a tie the earlier one stays.
        Constructor<?> constructor = JobParameters.class.getDeclaredConstructors()[0];
        for (Constructor<?> each : JobParameters.class.getDeclaredConstructors()) {
            if (each.getParameterCount() > constructor.getParameterCount()) constructor = each;
        }
        Object[] arguments = new Object[constructor.getParameterCount()];
        Class<?>[] types = constructor.getParameterTypes();
        for (int i = 0; i < types.length; i++) {
            // Arguments are filled by type: a PersistableBundle gets the extras, every int gets
            // the job id, a boolean gets false, a long gets 0, and any other type gets null.
            arguments[i] = types[i] == PersistableBundle.class ? extras : types[i] == int.class ? mode
                    : types[i] == boolean.class ? false : types[i] == long.class ? 0L : null;
        }
        // setAccessible lets reflection call the non-public constructor; without it newInstance
        // throws IllegalAccessException.
        constructor.setAccessible(true);
        return (JobParameters) constructor.newInstance(arguments);
    }

    @Test
    @LazyApplication(LazyApplication.LazyLoad.ON)
    public void theAppsStartSchedulesTheRowsAndAProgramOpensItsVideo() throws Exception {
        ApiServer server = AppLauncher.startServer();
        try {
            new AppLauncher().launch();
            // getPendingJob returns null if the app's start scheduled no job under MODE_PERIODIC,
            // and parameters(job) would then fail on job.getExtras().
            JobInfo job = ((JobScheduler) RuntimeEnvironment.getApplication().getSystemService(Context.JOB_SCHEDULER_SERVICE))
                    .getPendingJob(RecommendationsService.MODE_PERIODIC);
            // the system runs the job that the app's start scheduled
            ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
            // create() runs the service's onCreate before onStartJob is called on it.
            RecommendationsService service = Robolectric.buildService(RecommendationsService.class).create().get();
            service.onStartJob(parameters(job));
            List<String> channels = new ArrayList<>();
            ContentValues program = null;
            // This is a fixed wait with no completion signal: 100 rounds of 50 ms looper time plus
            // 30 ms of real sleep, about 3 s of wall time for the background load, running
            // main-looper tasks between rounds.
            for (int i = 0; i < 100; i++) { // the job loads on a background thread
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(30);
            }
            // Inserts are scanned in the order they happened, so the channel assertion checks both
            // the names and their insertion order.
            for (ShadowContentResolver.InsertStatement insert : resolver.getInsertStatements()) {
                if (insert.getUri().equals(TvContract.Channels.CONTENT_URI)) {
                    channels.add(insert.getContentValues().getAsString(TvContract.Channels.COLUMN_DISPLAY_NAME));
                } else if (insert.getUri().equals(TvContract.PreviewPrograms.CONTENT_URI) && "Northern Lights".equals(
                        insert.getContentValues().getAsString(TvContract.PreviewPrograms.COLUMN_TITLE))) {
                    program = insert.getContentValues();
                }
            }
            assertEquals(Arrays.asList("Recommended", "I watch", "Favorite channels", "Premieres"), channels);

            Intent intent = Intent.parseUri(program.getAsString(TvContract.PreviewPrograms.COLUMN_INTENT_URI), Intent.URI_INTENT_SCHEME);
            // setup() takes the activity through create, start and resume; idle() then runs its
            // posted work so that the activity start reaches the shadow application.
            Robolectric.buildActivity(RecommendationProxyActivity.class, intent).setup();
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity returns the earliest started intent that has not yet been
            // read.
            Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(VideoDetailsActivity.class.getName(), opened.getComponent().getClassName());
        } finally {
            server.stop();
        }
    }
}
