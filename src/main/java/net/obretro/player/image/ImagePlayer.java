/*
 * Presents a single still image as if it were timed media. Glide loads the picture into an
 * ImageView, and once it is shown a wall-clock play window measures elapsed time until a set
 * duration runs out. Position is the sum of closed windows in totalPlayTimeMs, plus the time since
 * playWindowStartTimeMs while a window is open. Pause, seek, error and release close the window
 * and fold its time into the total; resume, seek and load success reopen it. Completion comes from
 * a delayed handler message scheduled for the time left, and load failures are routed through that
 * same handler.
 */
package net.obretro.player.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.exoplayer2.C;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.obretro.model.player.MediaSpec;
import net.obretro.player.Playable;
import net.obretro.player.VideoPlayer;

class ImagePlayer {

    /**
     * Message codes for the handler: the duration timer expiring, and a Glide load failure to be
     * reported on the handler thread.
     */
    private static final int MSG_CHECK_POSITION = 1;
    private static final int MSG_LOAD_FAILED = 2;

    private final Context context;
    private final Handler handler;
    /**
     * A positive value selects the bitmap path that caps the decoded height; zero or less uses the
     * drawable path sized by the view.
     */
    private final int imageMaxHeight;
    private final List<VideoPlayer.Listener> listeners;
    private final List<VideoPlayer.PlaybackStateListener> playbackStateListeners;

    private ImageView imageView;
    private Playable playable;
    /**
     * Set once the image is on screen and cleared by release; pause and resume only open or close
     * windows while it is set.
     */
    private boolean playbackStarted;
    private boolean playWhenReady = true;
    /**
     * C.TIME_UNSET means no duration: the position keeps growing and no completion timer is ever
     * scheduled.
     */
    private long durationMs = C.TIME_UNSET;
    private long playWindowStartTimeMs = C.TIME_UNSET;
    /**
     * Milliseconds played in closed windows; seeks and setResumePosition overwrite it.
     */
    private long totalPlayTimeMs;
    private Target<?> target;

    ImagePlayer(Context context, int imageMaxHeight) {
        this.context = context;
        this.imageMaxHeight = imageMaxHeight;

        // The handler binds to the looper of the constructing thread, so the player must be built
        // on a thread with a looper, and timer and error messages arrive there.
        handler = new MessageHandler(this);
        // Copy-on-write lists let a listener add or remove listeners during a notification loop
        // without breaking the iteration.
        listeners = new CopyOnWriteArrayList<>();
        playbackStateListeners = new CopyOnWriteArrayList<>();
    }

    void seekTo(long positionMs) {
        // Once the accumulated time has reached the duration, a seek signals completion again
        // rather than moving the position.
        if (durationMs != C.TIME_UNSET && totalPlayTimeMs >= durationMs) {
            onPlaybackCompleted();
        }
        else if (isPlaybackWindowOpen()) {
            closePlaybackWindow();
            totalPlayTimeMs = positionMs;
            openPlaybackWindow();
        }
        else {
            totalPlayTimeMs = positionMs;
        }
    }

    void setDuration(long durationMs) {
        this.durationMs = durationMs;
    }

    long getDuration() {
        return durationMs;
    }

    /**
     * Example: 4000 ms in closed windows and a window opened 2500 ms ago give 6500; with no window
     * open the result is just 4000.
     */
    long getCurrentPosition() {
        long currentPosition = totalPlayTimeMs;
        if (isPlaybackWindowOpen()) {
            long windowPosition = System.currentTimeMillis() - playWindowStartTimeMs;
            currentPosition += windowPosition;
        }
        return currentPosition;
    }

    /**
     * An image has nothing to buffer ahead, so the buffered position is reported as the played
     * position.
     */
    long getBufferedPosition() {
        return getCurrentPosition();
    }

    long getResumePosition() {
        return getCurrentPosition();
    }

    void setResumePosition(long resumePosition) {
        totalPlayTimeMs = resumePosition;
    }

    boolean getPlayWhenReady() {
        return playWhenReady;
    }

    /**
     * Only stores the flag; unlike pause and resume it sends no notifications and does not open or
     * close a window.
     */
    void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    /**
     * Does nothing if already playing. Before the image is shown it only sets the flag, so the
     * window opens later in onPlaybackStarted.
     */
    void resume() {
        if (playWhenReady) {
            return;
        }

        playWhenReady = true;
        if (playbackStarted) {
            for (VideoPlayer.PlaybackStateListener listener : playbackStateListeners) {
                listener.onPlaybackResumed();
            }
            openPlaybackWindow();
        }
    }

    void pause() {
        if (!playWhenReady) {
            return;
        }

        playWhenReady = false;
        if (playbackStarted) {
            for (VideoPlayer.PlaybackStateListener listener : playbackStateListeners) {
                listener.onPlaybackPaused();
            }
            closePlaybackWindow();
        }
    }

    void setPlayable(Playable playable) {
        this.playable = playable;
    }

    void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    /**
     * Both checks report through onPlaybackError at once, on the calling thread, and stop before
     * any load starts.
     */
    void prepare() {
        if (imageView == null) {
            onPlaybackError(new Exception("You must provide a valid instance of ImageView using setImageView()" +
                    " method before calling prepare()."));
            return;
        }

        if (playable == null) {
            onPlaybackError(new Exception("You must provide media source using setPlayable()" +
                    " method before calling prepare()."));
            return;
        }

        onLoadingStarted();
        MediaSpec media = playable.getMedia();
        if (imageMaxHeight > 0) {
            loadImageWithConstraint(media);
        }
        else {
            loadImage(media);
        }
    }

    /**
     * Glide sizes the drawable to the view; returning false from both callbacks lets Glide go on
     * to deliver the result or error to the view itself.
     */
    private void loadImage(MediaSpec media) {
        target = Glide.with(context)
                .load(media.getUri())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        postOnPlaybackError(e);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Calculating the image's aspect ratio and notifying listeners
                        if (resource.getIntrinsicHeight() > 0) {
                            // Example: a 1920 by 1080 image gives about 1.78; a zero intrinsic
                            // height is skipped to avoid dividing by zero.
                            float aspectRatio = (float) resource.getIntrinsicWidth() / resource.getIntrinsicHeight();
                            notifyAspectRatioChange(aspectRatio);
                        }
                        onPlaybackStarted();
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * The listener puts the bitmap into the view, because the custom target's own ready callback
     * does nothing; no aspect ratio is reported on this path.
     */
    private void loadImageWithConstraint(MediaSpec media) {
        target = new ConstrainedHeightTarget(imageMaxHeight);
        Glide.with(context)
                .asBitmap()
                .load(media.getUri())
                .fitCenter()
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        postOnPlaybackError(e);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        imageView.setImageBitmap(resource);
                        onPlaybackStarted();
                        return false;
                    }
                })
                .into((ConstrainedHeightTarget) target);
    }

    /**
     * Posting defers the error report to the handler's thread instead of running it inside the
     * Glide callback.
     */
    private void postOnPlaybackError(Exception exception) {
        Message message = handler.obtainMessage(MSG_LOAD_FAILED, exception);
        handler.sendMessage(message);
    }

    private void onLoadingStarted() {
        for (VideoPlayer.PlaybackStateListener listener : playbackStateListeners) {
            listener.onPlaybackLoading();
        }
    }

    /**
     * The window opens before listeners hear about readiness, so a position read in their
     * callbacks already counts from now.
     */
    private void onPlaybackStarted() {
        playbackStarted = true;
        if (playWhenReady) {
            openPlaybackWindow();
        }
        for (VideoPlayer.PlaybackStateListener listener : playbackStateListeners) {
            listener.onPlaybackReady();
        }
        for (VideoPlayer.Listener listener : listeners) {
            listener.onPlaybackStarted();
        }
    }

    /**
     * Pins the position at the duration and drops the start time, so later position reads stay at
     * that value.
     */
    private void onPlaybackCompleted() {
        playWindowStartTimeMs = C.TIME_UNSET;
        totalPlayTimeMs = durationMs;
        for (VideoPlayer.Listener listener : listeners) {
            listener.onPlaybackCompleted();
        }
    }

    private void onPlaybackError(Exception e) {
        // Closing a playback window in order to recalculate a total playtime
        closePlaybackWindow();
        for (VideoPlayer.Listener listener : listeners) {
            listener.onPlaybackError(e);
        }
    }

    private void notifyAspectRatioChange(float aspectRatio) {
        for (VideoPlayer.Listener listener : listeners) {
            listener.onVideoAspectRatioChanged(aspectRatio);
        }
    }

    private void openPlaybackWindow() {
        playWindowStartTimeMs = System.currentTimeMillis();
        if (durationMs != C.TIME_UNSET) {
            // Opening at or past the duration completes at once instead of scheduling a zero or
            // negative delay.
            if (totalPlayTimeMs >= durationMs) {
                onPlaybackCompleted();
            }
            else {
                handler.sendEmptyMessageDelayed(MSG_CHECK_POSITION, durationMs - totalPlayTimeMs);
            }
        }
    }

    private void closePlaybackWindow() {
        // Only accumulate play time if a window has actually been opened
        if (playWindowStartTimeMs != C.TIME_UNSET) {
            totalPlayTimeMs += System.currentTimeMillis() - playWindowStartTimeMs;
        }
        playWindowStartTimeMs = C.TIME_UNSET;
        // Clearing with null drops every pending message, including a queued load failure not yet
        // delivered.
        handler.removeCallbacksAndMessages(null);
    }

    private boolean isPlaybackWindowOpen() {
        // The window counts as open while the image is shown, playback is wanted and a start time
        // is set.
        return playbackStarted && playWhenReady && playWindowStartTimeMs != C.TIME_UNSET;
    }

    /**
     * Clears the Glide request, which also fires the constrained target's onLoadCleared. Stopping
     * the timing keeps the last position in totalPlayTimeMs. Resetting playbackStarted stops pause
     * and resume from touching windows until a new load succeeds.
     */
    void release() {
        if (target != null) {
            Glide.with(context).clear(target);
        }
        if (isPlaybackWindowOpen()) {
            closePlaybackWindow();
        }
        else {
            handler.removeCallbacksAndMessages(null);
        }
        playbackStarted = false;
    }

    void addListener(VideoPlayer.Listener listener) {
        listeners.add(listener);
    }

    void removeListener(VideoPlayer.Listener listener) {
        listeners.remove(listener);
    }

    void addPlaybackStateListener(VideoPlayer.PlaybackStateListener listener) {
        playbackStateListeners.add(listener);
    }

    void removePlaybackStateListener(VideoPlayer.PlaybackStateListener listener) {
        playbackStateListeners.remove(listener);
    }


    /**
     * Static with a weak reference so queued delayed messages do not keep the player reachable;
     * messages for a collected player are dropped.
     */
    private static class MessageHandler extends Handler {

        private final WeakReference<ImagePlayer> ref;

        private MessageHandler(ImagePlayer imagePlayer) {
            ref = new WeakReference<>(imagePlayer);
        }

        @Override
        public void handleMessage(Message msg) {
            ImagePlayer player = ref.get();
            if (player == null) {
                return;
            }

            switch (msg.what) {
                case MSG_CHECK_POSITION:
                    player.onPlaybackCompleted();
                    break;
                case MSG_LOAD_FAILED:
                    player.onPlaybackError((Exception) msg.obj);
                    break;
            }
        }
    };

    private class ConstrainedHeightTarget extends CustomTarget<Bitmap> {

        private ConstrainedHeightTarget(int maximumHeight) {
            // Width stays at the original size and height is capped at the maximum, and fitCenter
            // scales the bitmap to fit those bounds.
            super(Target.SIZE_ORIGINAL, maximumHeight);
        }

        @Override
        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) { }

        /**
         * Runs when the request is cleared, e.g. on release, so the view stops showing a bitmap
         * Glide may reuse.
         */
        @Override
        public void onLoadCleared(Drawable placeholder) {
            imageView.setImageDrawable(placeholder);
        }
    }
}
