/*
 * Posts up to ten video recommendations as notifications for devices that use the
 * notification-based recommendation path rather than TV provider channels. A repeating alarm
 * starts the service. Each start either unwraps a list of videos passed in the intent or asks the
 * injected provider for one page of videos. Each cover image is then loaded synchronously on an io
 * thread, turned into a ContentRecommendation, and posted as a notification on the main thread,
 * keyed by the video id. All subscriptions share one CompositeDisposable that is created in
 * onCreate and disposed in onDestroy.
 */
package net.obretro.tv.recommendation.service;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.IBinder;
import android.util.Log;

import androidx.core.util.Pair;
import androidx.recommendation.app.ContentRecommendation;

import com.bumptech.glide.Glide;

import dagger.android.AndroidInjection;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.obretro.catalogue.categories.recommendation.RecommendationsProvider;
import net.obretro.itemlist.ItemListQuery;
import net.obretro.model.CompactVideo;
import net.obretro.tv.R;
import net.obretro.tv.recommendation.ProgramsConverter;
import net.obretro.tv.recommendation.activity.RecommendationProxyActivity;
import net.obretro.tv.utils.FormatUtils;

import org.parceler.Parcels;

public class PreOreoRecommendationsService extends Service {

    private static final String TAG = "RecommendationsService";

    /**
     * Prefixed to the video id to form the recommendation id tag; for example, id 42 gives the tag
     * obretro42.
     */
    private static final String NOTIFICATION_ID_TAG_PREFIX = "obretro";
    /**
     * Caps both the page size asked of the provider and the number of videos taken from any
     * source, so one run posts at most ten notifications.
     */
    private static final int MAX_RECOMMENDATIONS = 10;

    /**
     * The first alarm is due five seconds in, then roughly every three hours; setInexactRepeating
     * lets the system shift these times to batch alarms.
     */
    private static final long INITIAL_DELAY_IN_MILLIS = TimeUnit.SECONDS.toMillis(5);
    private static final long UPDATE_INTERVAL_IN_MILLIS = TimeUnit.HOURS.toMillis(3);

    /**
     * Intent extra holding a Parcels-wrapped list of videos; when it is present, the provider
     * fetch is skipped.
     */
    private static final String EXTRA_RECOMMENDATIONS = "extra_recommendations";

    /**
     * Repeated calls build an equal PendingIntent (same target, request code 0, flags 0), so the
     * alarm manager replaces the earlier alarm instead of adding a second one.
     */
    public static void scheduleRecommendationUpdate(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent recommendationIntent = new Intent(context, PreOreoRecommendationsService.class);
        PendingIntent alarmIntent = PendingIntent.getService(context, 0, recommendationIntent, 0);

        if (alarmManager != null) {
            // The trigger time is read on the elapsed-since-boot clock, and the alarm wakes the
            // device if it is asleep.
            alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    INITIAL_DELAY_IN_MILLIS, UPDATE_INTERVAL_IN_MILLIS, alarmIntent);
        }
    }

    private NotificationManager notificationManager;
    private CompositeDisposable compositeSubscription;

    /**
     * Target bitmap size in pixels for the card image, read once from dimension resources in
     * onCreate.
     */
    private int cardWidth;
    private int cardHeight;

    /**
     * Filled by injection; loadData injects lazily while it is still null, so the extras path
     * never needs it.
     */
    @Inject
    RecommendationsProvider provider;

    @Override
    public void onCreate() {
        super.onCreate();

        compositeSubscription = new CompositeDisposable();

        Resources res = getResources();
        cardWidth = res.getDimensionPixelSize(R.dimen.video_item_width);
        cardHeight = res.getDimensionPixelSize(R.dimen.video_item_height);

        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * START_STICKY asks the system to recreate the service after it is killed; such a restart may
     * deliver a null intent, which falls through to loadData.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.hasExtra(EXTRA_RECOMMENDATIONS)) {
            List<CompactVideo> items = Parcels.unwrap(intent.getParcelableExtra(EXTRA_RECOMMENDATIONS));
            processRecommendations(Observable.fromIterable(items));
        } else {
            loadData();
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes every pending subscription, so no image load result or notification post
        // reaches the destroyed service.
        compositeSubscription.dispose();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Not used for our purposes.
        return null;
    }

    private void loadData() {
        if (provider == null) {
            AndroidInjection.inject(this);
        }

        // One query for MAX_RECOMMENDATIONS items, matching the take applied later; each returned
        // page is flattened into single videos.
        ItemListQuery videoQuery = new ItemListQuery(null, MAX_RECOMMENDATIONS);
        Observable<CompactVideo> videoObservable = provider.getItems(videoQuery)
                .flatMap(itemListPage -> Observable.fromIterable(itemListPage.getItems()));
        processRecommendations(videoObservable);
    }

    /**
     * take limits the stream to ten videos, and the flatMap blocks on each image load on the io
     * scheduler. A video whose image fails to load becomes an empty observable, so it is dropped
     * without ending the stream. Posting happens on the main thread, and an error that reaches the
     * subscriber stops the service.
     */
    private void processRecommendations(Observable<CompactVideo> videosObservable) {
        Disposable subscription = videosObservable
                .take(MAX_RECOMMENDATIONS)
                .flatMap(video -> {
                    ContentRecommendation recommendation = null;
                    // get blocks until the cardWidth by cardHeight bitmap is ready, which is why
                    // the chain subscribes on Schedulers.io.
                    try {
                        // noinspection ConstantConditions (null)
                        Bitmap cardImage = Glide.with(getApplication())
                                .asBitmap()
                                .load(video.getImage().getUrl())
                                .submit(cardWidth, cardHeight)
                                .get();
                        recommendation = buildRecommendation(video, cardImage);
                    } catch (InterruptedException | ExecutionException e) {
                        Log.e(TAG, "Error occurred while trying to newInstance notification:", e);
                    }
                    //noinspection ConstantConditions
                    return recommendation == null
                            ? Observable.empty()
                            : Observable.just(new Pair<>(video, recommendation));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(videoRecommendationPair -> {
                    //noinspection ConstantConditions
                    if (videoRecommendationPair.first == null || videoRecommendationPair.second == null) {
                        return;
                    }
                    // The long id is cast to int, keeping its low 32 bits. Posting under an id
                    // that is already shown replaces that notification, so a rerun updates cards
                    // rather than duplicating them.
                    int id = (int) videoRecommendationPair.first.getId();
                    Notification notification = videoRecommendationPair.second
                            .getNotificationObject(getApplicationContext());
                    notificationManager.notify(id, notification);
                }, error -> stopSelf());

        compositeSubscription.add(subscription);
    }

    /**
     * Combines video title, formatted subtitle, and resource-based app name, accent color and
     * badge. Auto-dismiss removes the card once the user selects it.
     */
    private ContentRecommendation buildRecommendation(CompactVideo video, Bitmap cardImage) {
        Resources res = getResources();
        String appName = res.getString(R.string.notification_app_name);
        int color = res.getColor(R.color.notification_accent);
        String title = video.getTitle();
        String description = FormatUtils.createVideoSubtitle(video);

        return new ContentRecommendation.Builder()
                .setIdTag(NOTIFICATION_ID_TAG_PREFIX + video.getId())
                .setTitle(title)
                .setText(description)
                .setContentImage(cardImage)
                .setSourceName(appName)
                .setColor(color)
                .setBadgeIcon(R.drawable.ic_obretro_notification)
                .setAutoDismiss(true)
                .setContentIntentData(ContentRecommendation.INTENT_TYPE_ACTIVITY, buildPendingIntent(video), 0, null)
                .build();
    }

    /**
     * The proxy activity receives the video URL built by ProgramsConverter.
     */
    private Intent buildPendingIntent(CompactVideo video) {
        Intent intent = RecommendationProxyActivity.createIntent(getApplicationContext(),
                ProgramsConverter.createVideoUrl(video));
        // A distinct action per video keeps the intents of different videos from being treated as equal.
        intent.setAction(Long.toString(video.getId()));
        return intent;
    }
}
