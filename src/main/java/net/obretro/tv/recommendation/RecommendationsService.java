/*
 * Posts up to five home-screen recommendation notifications for videos. Callers either pass a
 * video list through recommend, which parcels it into the start intent, or start the service
 * without one, in which case it lazily injects a data provider and asks it for items.
 * processRecommendations fetches each cover with Glide on an I/O thread, builds a
 * ContentRecommendation and posts the notification on the main thread; a video whose cover load
 * fails is dropped. The service stops itself when the stream completes or errors, and onDestroy
 * unsubscribes any work still running.
 */
package net.obretro.tv.recommendation;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.app.recommendation.ContentRecommendation;
import android.support.v4.util.Pair;
import android.util.Log;

import com.bumptech.glide.Glide;

import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;

import net.obretro.model2.CompactVideo;
import net.obretro.tv.ObretroTvApp;
import net.obretro.tv.R;
import net.obretro.tv.dagger.DataModule;
import net.obretro.tv.utils.FormatUtils;
import net.obretro.tv.video.VideoDetailsActivity;

import org.parceler.Parcels;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class RecommendationsService extends Service {

    private static final String TAG = "RecommendationsService";

    /**
     * Caps both the provider request and the length of the stream.
     */
    private static final int MAX_RECOMMENDATIONS = 5;
    /**
     * Prepended to the video id to form each recommendation's id tag.
     */
    private static final String NOTIFICATION_ID_TAG_PREFIX = "obretro";

    private static final String EXTRA_RECOMMENDATIONS = "extra_recommendations";

    /**
     * The list is wrapped with Parceler so it can travel in the intent; onStartCommand unwraps it.
     */
    public static void recommend(Context context, List<CompactVideo> videos) {
        Intent serviceIntent = new Intent(context, RecommendationsService.class);
        serviceIntent.putExtra(EXTRA_RECOMMENDATIONS, Parcels.wrap(videos));

        context.startService(serviceIntent);
    }

    @Inject
    RecommendationDataProvider provider;

    private int cardWidth;
    private int cardHeight;

    private CompositeSubscription compositeSubscription;
    private NotificationManager notificationManager;

    @Override
    public void onCreate() {
        super.onCreate();

        compositeSubscription = new CompositeSubscription();

        Resources res = getResources();
        // Covers are decoded at the card item size, not at the full source size.
        cardWidth = res.getDimensionPixelSize(R.dimen.video_item_width);
        cardHeight = res.getDimensionPixelSize(R.dimen.video_item_height);

        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent arrives when the system restarts this sticky service, so that path falls
        // back to the provider.
        if (intent != null && intent.hasExtra(EXTRA_RECOMMENDATIONS)) {
            //noinspection unchecked
            List<CompactVideo> videos = Parcels.unwrap(intent.getParcelableExtra(EXTRA_RECOMMENDATIONS));
            Observable<CompactVideo> observable = Observable.from(videos);

            processRecommendations(observable);
        } else {
            loadData();
        }

        // Asks the system to restart the service if its process is killed while it is started.
        return START_STICKY;
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        // Started-only service; binding is not supported.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancels in-flight loads so no notification is posted after the service is destroyed.
        compositeSubscription.unsubscribe();
    }

    private void loadData() {
        if (provider == null) {
            injectProvider();
        }

        processRecommendations(provider.getItems(MAX_RECOMMENDATIONS));
    }

    private void injectProvider() {
        ObretroTvApp app = (ObretroTvApp) getApplication();
        app.component()
                .plus(new DataModule())
                .inject(this);
    }

    private void processRecommendations(Observable<CompactVideo> videoObservable) {

        // take limits the stream to five videos even when a caller passes more; flatMap turns each
        // video into zero or one pair, so a video whose cover fails emits nothing and the rest
        // continue.
        final Observable<Pair<CompactVideo, ContentRecommendation>> recommendationObservable = videoObservable
                .take(MAX_RECOMMENDATIONS)
                .flatMap(new Func1<CompactVideo, Observable<Pair<CompactVideo, ContentRecommendation>>>() {
                    @Override
                    public Observable<Pair<CompactVideo, ContentRecommendation>> call(CompactVideo v) {
                        ContentRecommendation recommendation = null;
                        try {
                            // get() blocks until the bitmap is ready, which is why the chain
                            // subscribes on the I/O scheduler.
                            Bitmap cover = Glide.with(getApplication())
                                    .load(v.getImage().getUrl())
                                    .asBitmap()
                                    .into(cardWidth, cardHeight)
                                    .get();

                            recommendation = buildRecommendation(v, cover);
                        } catch (InterruptedException | ExecutionException e) {
                            Log.e(TAG, "Error occurred while trying to newInstance notification:", e);
                        }

                        return recommendation == null ?
                                Observable.<Pair<CompactVideo, ContentRecommendation>>empty()
                                : Observable.just(new Pair<>(v, recommendation));
                    }
                });

        // Cover loads run on I/O threads, while onNext, and with it each notify call, runs on the
        // main thread.
        final Subscription subscription = recommendationObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Pair<CompactVideo, ContentRecommendation>>() {
                    @Override
                    public void onCompleted() {
                        // Stops the service once the batch has been fully processed.
                        stopSelf();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error also stops the service; notifications already posted stay up.
                        stopSelf();
                    }

                    @Override
                    public void onNext(Pair<CompactVideo, ContentRecommendation> pair) {
                        Notification notification = pair.second.getNotificationObject(getApplicationContext());
                        // The video id doubles as the notification id, so posting the same video
                        // again replaces its earlier notification.
                        notificationManager.notify(pair.first.getId(), notification);
                    }
                });

        compositeSubscription.add(subscription);
    }

    private ContentRecommendation buildRecommendation(CompactVideo video, Bitmap cover) {
        Resources res = getResources();
        String notificationSourceName = res.getString(R.string.notification_app_name);
        int accentColor = res.getColor(R.color.notification_accent);

        String title = video.getTitle();
        String subtitle = FormatUtils.createVideoSubtitle(video);

        // The content intent opens VideoDetailsActivity as an activity, with request code 0 and no
        // launch options.
        ContentRecommendation.Builder builder = new ContentRecommendation.Builder()
                .setIdTag(NOTIFICATION_ID_TAG_PREFIX + video.getId())
                .setTitle(title)
                .setText(subtitle)
                .setContentImage(cover)
                .setSourceName(notificationSourceName)
                .setColor(accentColor)
                .setBadgeIcon(R.drawable.ic_obretro_notification)
                .setAutoDismiss(true)
                .setContentIntentData(ContentRecommendation.INTENT_TYPE_ACTIVITY, buildPendingIntent(video), 0, null);

        return builder.build();
    }

    private Intent buildPendingIntent(CompactVideo video) {
        Intent detailsIntent = new Intent(this, VideoDetailsActivity.class);
        detailsIntent.putExtra("extra_video", Parcels.wrap(video));
        // Using the id as the action keeps each video's intent distinct under Intent.filterEquals,
        // which ignores extras, so pending intents for different videos are not merged.
        detailsIntent.setAction(Long.toString(video.getId()));
        return detailsIntent;
    }
}
