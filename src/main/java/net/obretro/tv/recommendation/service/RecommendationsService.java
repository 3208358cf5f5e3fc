/*
 * Keeps the app's channels and their preview programs in the Android TV provider current, running
 * as a JobScheduler job on Oreo or later Leanback devices. scheduleSyncingChannel books either a
 * one-off triggered job or a three-hour periodic job, and the mode travels to onStartJob in the
 * job extras. onStartJob reads the mode, injects dependencies and streams the channel definitions.
 * Each definition is converted to a Channel, matched by input id or inserted, requested browsable,
 * and has its programs replaced. The mode, converters, disposable set and job parameters set in
 * onStartJob are shared by the stream callbacks, which finish the job on error or completion.
 */
package net.obretro.tv.recommendation.service;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.PersistableBundle;
import android.util.Pair;

import androidx.tvprovider.media.tv.Channel;
import androidx.tvprovider.media.tv.ChannelLogoUtils;
import androidx.tvprovider.media.tv.PreviewProgram;
import androidx.tvprovider.media.tv.TvContractCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.android.AndroidInjection;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.obretro.tv.R;
import net.obretro.tv.recommendation.ChannelsConverter;
import net.obretro.tv.recommendation.ProgramsConverter;
import net.obretro.tv.recommendation.RecommendationChannel;
import net.obretro.tv.recommendation.RecommendationChannelsManager;
import net.obretro.tv.recommendation.RecommendationDataProvider;
import net.obretro.utils.PlatformUtils;

public class RecommendationsService extends JobService {

    private static final boolean DEBUG = false;

    /**
     * Mode values double as job ids, so one triggered and one periodic job can be pending at the
     * same time, and scheduling a mode replaces only that mode's job.
     */
    public static final int MODE_UNKNOWN = 0;
    public static final int MODE_TRIGGERED = 1;
    public static final int MODE_PERIODIC = 2;

    public static final String EXTRAS_MODE = "EXTRAS_MODE";

    private static final long UPDATE_INTERVAL_IN_MILLIS = TimeUnit.HOURS.toMillis(3);

    /**
     * Columns that Channel.fromCursor reads in maybeAddChannel; the id, display name and input id
     * used there must stay in this list.
     */
    private static final String[] CHANNELS_PROJECTION = {
            TvContractCompat.Channels._ID,
            TvContractCompat.Channels.COLUMN_DISPLAY_NAME,
            TvContractCompat.Channels.COLUMN_BROWSABLE,
            TvContractCompat.Channels.COLUMN_INPUT_ID,
    };

    /**
     * Stays periodic until onStartJob reads the mode from the extras; the filter in loadChannels
     * reads it on an io thread.
     */
    private int mode = MODE_PERIODIC;

    private ChannelsConverter channelsConverter;
    private ProgramsConverter programsConverter;

    private CompositeDisposable compositeSubscription;

    /**
     * Kept so the stream callbacks can call jobFinished for the job that started them.
     */
    private JobParameters jobParameters;

    @Inject
    RecommendationDataProvider provider;
    @Inject RecommendationChannelsManager recommendationChannelsManager;

    /**
     * When the TV API is missing or the mode is MODE_UNKNOWN, nothing is scheduled and an error
     * report is sent instead. Cancelling the same id first keeps at most one job per mode, and
     * NETWORK_TYPE_ANY makes the job wait for any connection.
     */
    public static void scheduleSyncingChannel(Context context, int mode) {
        if (hasRecommendationApi(context) && mode != MODE_UNKNOWN) {
            log("Scheduling", mode);
            ComponentName componentName = new ComponentName(context, RecommendationsService.class);
            JobInfo.Builder builder = new JobInfo.Builder(mode, componentName)
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
            // Only the periodic mode repeats; a triggered job runs once.
            if (mode == MODE_PERIODIC) {
                builder.setPeriodic(UPDATE_INTERVAL_IN_MILLIS);
            }
            PersistableBundle extras = new PersistableBundle();
            extras.putInt(EXTRAS_MODE, mode);
            builder.setExtras(extras);
            JobScheduler jobScheduler = (JobScheduler) context.getSystemService(JOB_SCHEDULER_SERVICE);
            if (jobScheduler != null) {
                jobScheduler.cancel(mode);
                jobScheduler.schedule(builder.build());
            }
        } else {
            trackError(context, mode);
        }
    }

    private static boolean hasRecommendationApi(Context context) {
        return PlatformUtils.hasOreo() && hasLeanback(context);
    }

    private static boolean hasLeanback(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_LEANBACK);
    }

    /**
     * Returns false (no work) only when the API check fails and the extras lack a mode. Otherwise
     * it returns true, because the work continues asynchronously and loadChannels calls
     * jobFinished.
     */
    @Override
    public boolean onStartJob(JobParameters params) {
        if (!hasRecommendationApi(getApplicationContext()) && !params.getExtras().containsKey(EXTRAS_MODE)) {
            trackError(getApplicationContext(), mode);
            return false;
        }
        this.channelsConverter = new ChannelsConverter();
        this.programsConverter = new ProgramsConverter(getApplicationContext());

        this.jobParameters = params;
        // A missing key reads as 0, which is MODE_UNKNOWN; in that mode the filter skips
        // recommended and premiere channels, just as in triggered mode.
        this.mode = jobParameters.getExtras().getInt(EXTRAS_MODE);

        this.compositeSubscription = new CompositeDisposable();

        // Injection must come before loadChannels, which reads recommendationChannelsManager and
        // provider.
        AndroidInjection.inject(this);
        loadChannels(recommendationChannelsManager.getRecommendationChannels());
        return true;
    }

    /**
     * Returning true asks JobScheduler to reschedule the job if the system stops it early.
     */
    @Override
    public boolean onStopJob(JobParameters params) {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when onStartJob returned before creating it.
        if (compositeSubscription != null) {
            compositeSubscription.dispose();
        }
    }

    /**
     * Each definition is mapped to a pair of channel id and programs. For each pair, the channel's
     * old programs are deleted before the new ones are inserted, so a run replaces programs rather
     * than appending them. An IOException finishes the job with a retry request; any other error,
     * or normal completion, finishes it without one.
     */
    private void loadChannels(Observable<List<RecommendationChannel>> channelDefinitionsObservable) {
        Disposable subscription = channelDefinitionsObservable
                .subscribeOn(Schedulers.io())
                .flatMap(Observable::fromIterable)
                .filter(channelDefinition -> mode == MODE_PERIODIC || !isChannelPeriodicOnly(channelDefinition))
                .flatMap(channelDefinition -> {
                    Channel channel = channelsConverter.convertChannel(getApplicationContext(), channelDefinition);
                    long channelId = maybeAddChannel(channel);
                    // Requested on every run, including for channels that already exist.
                    TvContractCompat.requestChannelBrowsable(getApplicationContext(), channelId);
                    return provider.getProgramsForChannel(channelDefinition, programsConverter, channelId)
                            .flatMap(previewPrograms -> Observable.just(new Pair<>(channelId, previewPrograms)));
                })
                .subscribe(data -> {
                            log("Loaded programs", mode);
                            //noinspection ConstantConditions
                            deletePrograms(data.first);
                            addPrograms(data.second);
                        },
                        error -> {
                            boolean rescheduling = error instanceof IOException;
                            log("Error occurred " + error.getClass().getName() + " rescheduling=" + rescheduling, mode);
                            jobFinished(jobParameters,  rescheduling);
                            error.printStackTrace();
                        },
                        () -> {
                            jobFinished(jobParameters,  false);
                        });

        compositeSubscription.add(subscription);
    }

    /**
     * Returns the id of the first stored channel whose input id matches, rewriting that row only
     * when the display name differs. For example, stored name A and new name B with the same input
     * id: the row is updated and its id returned. With no match or a null cursor, a new row is
     * inserted and given the launcher icon as its logo.
     */
    private long maybeAddChannel(Channel channel) {
        ContentResolver resolver = getApplicationContext().getContentResolver();
        // try-with-resources closes the cursor on every return path, including the early return on
        // a match.
        try (Cursor cursor = resolver.query(TvContractCompat.Channels.CONTENT_URI, CHANNELS_PROJECTION, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    Channel storedChannel = Channel.fromCursor(cursor);
                    if (channel.getInputId().equals(storedChannel.getInputId())) {
                        if (!channel.getDisplayName().equals(storedChannel.getDisplayName())) {
                            updateChannel(storedChannel.getId(), channel);
                        }
                        return storedChannel.getId();
                    }
                } while (cursor.moveToNext());
            }
        }

        Uri channelUri = resolver.insert(TvContractCompat.Channels.CONTENT_URI, channel.toContentValues());
        long channelId = ContentUris.parseId(channelUri);

        Bitmap bitmap = BitmapFactory.decodeResource(getApplicationContext().getResources(), R.mipmap.ic_launcher);
        ChannelLogoUtils.storeChannelLogo(getApplicationContext(), channelId, bitmap);

        return channelId;
    }

    /**
     * Writes all of the new channel's values to the row, not only the name.
     */
    private void updateChannel(long id, Channel channel) {
        getApplicationContext().getContentResolver()
                .update(TvContractCompat.buildChannelUri(id), channel.toContentValues(),  null, null);
    }

    /**
     * One insert per program; an empty list leaves the channel empty after the preceding delete.
     */
    private void addPrograms(List<PreviewProgram> programs) {
        ContentResolver resolver = getApplicationContext().getContentResolver();
        for (PreviewProgram program : programs) {
            resolver.insert(TvContractCompat.PreviewPrograms.CONTENT_URI, program.toContentValues());
        }
    }

    /**
     * Removes every preview program belonging to the channel.
     */
    private void deletePrograms(long channelId) {
        getApplicationContext().getContentResolver()
                .delete(TvContractCompat.buildPreviewProgramsUriForChannel(channelId), null, null);
    }

    private boolean isChannelPeriodicOnly(RecommendationChannel channel) {
        return channel.getChannelType() == RecommendationChannel.ChannelType.RECOMMENDED
                || channel.getChannelType() == RecommendationChannel.ChannelType.PREMIERES;
    }

    private static void log(String message, int mode) {
    }

    /**
     * Builds a message such as "Mode=1;  Has Oreo=false;  Has Leanback=true;  " and records it in
     * Crashlytics as a non-fatal exception; nothing is thrown.
     */
    private static void trackError(Context context, int mode) {
        String errorMessage = "Mode=" + mode + ";  "
                + "Has Oreo=" + PlatformUtils.hasOreo() + ";  "
                + "Has Leanback=" + hasLeanback(context)  + ";  ";
        Exception error = new NonexistentTvApiException(errorMessage);
        error.printStackTrace();
        FirebaseCrashlytics.getInstance().recordException(error);
    }

    private static class NonexistentTvApiException extends Exception {
        public NonexistentTvApiException(String message) {
            super(message);
        }
    }
}
