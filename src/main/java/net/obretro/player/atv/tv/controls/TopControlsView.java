/*
 * Shows the channel logo, channel title and current program in a top bar, and shows or hides it by
 * fading its alpha or by sliding its y position above the parent's top edge. The four animators
 * are built once in the constructor from duration and height resources. Each show or hide call
 * checks and flips the shared isVisible flag, resets the other style's property to its resting
 * value, settles running animators, then starts its own. A slide-in can post a delayed fadeOut on
 * the Handler, and fadeOut and every slide-in remove that pending task first.
 */
package net.obretro.player.atv.tv.controls;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.animation.LogAccelerateInterpolator;
import androidx.leanback.animation.LogDecelerateInterpolator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.concurrent.TimeUnit;

import net.obretro.model.TvChannel;
import net.obretro.player.atv.tv.R;
import net.obretro.player.tv.EpgProgramView;
import net.obretro.utils.LangUtils;

public class TopControlsView extends ConstraintLayout {

    /**
     * Five seconds, 5000 ms, from an auto-hiding slide-in until the posted fadeOut runs.
     */
    private static final long CHANNEL_GROUP_HIDE_DELAY = TimeUnit.SECONDS.toMillis(5);

    private ImageView channelLogoView;
    private TextView channelTitleView;
    private EpgProgramView programView;

    /**
     * Set when a show or hide starts, not when its animation ends, so a repeated call in the same
     * direction returns early even mid-animation.
     */
    private boolean isVisible;

    /**
     * Shared by both slide animators; each public slide method installs one just before starting,
     * so the curve follows the method called last.
     */
    private TimeInterpolator accelerateInterpolator = new LogAccelerateInterpolator(100, 0);
    private TimeInterpolator decelerateInterpolator = new LogDecelerateInterpolator(100, 0);

    private Animator fadeInAnimator;
    private Animator fadeOutAnimator;
    private Animator slideInAnimator;
    private Animator slideOutAnimator;

    private Handler handler;
    /**
     * One Runnable instance, so removeCallbacks matches exactly the task given to postDelayed.
     */
    private Runnable fadeOutScheduledTask = this::fadeOut;

    public TopControlsView(Context context) {
        this(context, null);
    }

    public TopControlsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopControlsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The no-argument Handler binds to the calling thread's Looper, so the view must be built on a
     * Looper thread for the delayed fadeOut to run.
     */
    private void init(Context context) {
        inflate(context, R.layout.player_tv_atv__layout_top_controls_view, this);
        setupAnimators();
        handler = new Handler();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // These lookups run only when this view is itself inflated from XML; a view created with
        // new never gets onFinishInflate, leaving these fields and programView null.
        channelLogoView = findViewById(R.id.channel_logo);
        channelTitleView = findViewById(R.id.current_channel_title);
        TextView programTitleView = findViewById(R.id.program_title);
        TextView programTimeView = findViewById(R.id.program_time);

        programView = new AtvTitleProgramView(getContext(), programTitleView, programTimeView);
        programView.setAvailable(true);
    }

    private void setupAnimators() {
        fadeInAnimator = createFadeInAnimation();
        fadeOutAnimator = createFadeOutAnimation();
        slideInAnimator = createSlideInAnimation();
        slideOutAnimator = createSlideOutAnimation();
    }

    private Animator createFadeInAnimation() {
        long duration = getResources().getInteger(R.integer.lb_playback_controls_fade_in_ms);

        Animator fadeIn = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f);
        fadeIn.setDuration(duration);

        return fadeIn;
    }

    private Animator createFadeOutAnimation() {
        long duration = getResources().getInteger(R.integer.lb_playback_controls_fade_out_ms);

        Animator fadeOut = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f);
        fadeOut.setDuration(duration);

        return fadeOut;
    }

    private Animator createSlideInAnimation() {
        Resources resources = getResources();

        int height = resources.getDimensionPixelSize(R.dimen.player_tv_atv__top_controls_height);
        int duration = resources.getInteger(R.integer.lb_playback_controls_fade_in_ms);

        // y runs from -height to 0: with a 120 px height the bar starts 120 px above its parent's
        // top and ends at rest.
        Animator slideIn = ObjectAnimator.ofFloat(this, "y", -height, 0f);
        slideIn.setDuration(duration);

        return slideIn;
    }

    private Animator createSlideOutAnimation() {
        Resources resources = getResources();

        int height = resources.getDimensionPixelSize(R.dimen.player_tv_atv__top_controls_height);
        int duration = resources.getInteger(R.integer.lb_playback_controls_fade_out_ms);

        Animator slideOut = ObjectAnimator.ofFloat(this, "y", 0f, -height);
        slideOut.setDuration(duration);

        return slideOut;
    }

    public void fadeIn() {
        if (isVisible) {
            return;
        }

        isVisible = true;

        // A slide-out may have left y at -height, where the fade would play out of sight.
        if (getY() != 0) {
            setY(0f);
        }

        if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
        }

        // Running animators are settled first so none keeps driving alpha or y against this one;
        // end() jumps to the final value, cancel() stops where it is.
        if (fadeOutAnimator.isStarted()) {
            fadeOutAnimator.end();
        }

        if (slideInAnimator.isStarted()) {
            slideInAnimator.end();
        }

        // cancel, not end: end would jump y to -height and undo the setY(0f) above.
        if (slideOutAnimator.isStarted()) {
            slideOutAnimator.cancel();
        }

        if (!fadeInAnimator.isStarted()) {
            fadeInAnimator.start();
        }
    }

    public void fadeOut() {
        // Cleared even when already hidden, so no auto-hide stays posted after this call.
        handler.removeCallbacks(fadeOutScheduledTask);

        if (!isVisible) {
            return;
        }

        isVisible = false;

        if (getY() != 0) {
            setY(0f);
        }

        if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
        }

        if (fadeInAnimator.isStarted()) {
            fadeInAnimator.end();
        }

        if (slideInAnimator.isStarted()) {
            slideInAnimator.end();
        }

        if (slideOutAnimator.isStarted()) {
            slideOutAnimator.end();
        }

        if (!fadeOutAnimator.isStarted()) {
            fadeOutAnimator.start();
        }
    }

    /**
     * The interpolator is set before slideIn so this start uses it. The timer resets even when
     * slideIn returns early on an already shown bar: autoHide true restarts the 5-second window,
     * false cancels auto-hide.
     */
    public void slideInAccelerate(boolean autoHide) {
        slideInAnimator.setInterpolator(accelerateInterpolator);
        slideIn();

        handler.removeCallbacks(fadeOutScheduledTask);
        if (autoHide) {
            handler.postDelayed(fadeOutScheduledTask, CHANNEL_GROUP_HIDE_DELAY);
        }
    }

    /**
     * Leaves any posted auto-hide in place; if it fires while the bar is still hidden, fadeOut
     * just returns.
     */
    public void slideOutDecelerate() {
        slideOutAnimator.setInterpolator(decelerateInterpolator);
        slideOut();
    }

    public void slideInDecelerate(boolean autoHide) {
        slideInAnimator.setInterpolator(decelerateInterpolator);
        slideIn();

        handler.removeCallbacks(fadeOutScheduledTask);
        if (autoHide) {
            handler.postDelayed(fadeOutScheduledTask, CHANNEL_GROUP_HIDE_DELAY);
        }
    }

    public void slideOutAccelerate() {
        slideOutAnimator.setInterpolator(accelerateInterpolator);
        slideOut();
    }

    private void slideIn() {
        if (isVisible) {
            return;
        }

        isVisible = true;

        // A fade-out may have left alpha at 0, which would make the slide invisible.
        if (getAlpha() < 1) {
            setAlpha(1f);
        }

        if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
        }

        if (fadeInAnimator.isStarted()) {
            fadeInAnimator.end();
        }

        // cancel, not end: end would set alpha to the fade-out's final 0 and undo the setAlpha(1f)
        // above.
        if (fadeOutAnimator.isStarted()) {
            fadeOutAnimator.cancel();
        }

        if (slideOutAnimator.isStarted()) {
            slideOutAnimator.end();
        }

        if (!slideInAnimator.isStarted()) {
            slideInAnimator.start();
        }
    }

    private void slideOut() {
        if (!isVisible) {
            return;
        }

        isVisible = false;

        if (getAlpha() < 1) {
            setAlpha(1f);
        }

        if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
        }

        if (fadeInAnimator.isStarted()) {
            fadeInAnimator.end();
        }

        if (fadeOutAnimator.isStarted()) {
            fadeOutAnimator.end();
        }

        if (slideInAnimator.isStarted()) {
            slideInAnimator.end();
        }

        if (!slideOutAnimator.isStarted()) {
            slideOutAnimator.start();
        }
    }

    public EpgProgramView getProgramView() {
        return programView;
    }

    /**
     * channel and its color image must be non-null; the default image is read only when the color
     * URL is empty.
     */
    public void setChannel(TvChannel channel) {
        // Prefer the color logo, fall back to the default image
        String url = LangUtils.isNotEmpty(channel.getColorImage().getUrl())
                ? channel.getColorImage().getUrl()
                : channel.getImage().getUrl();

        // dontAnimate turns off Glide's transition, so the new logo replaces the old one at once.
        Glide.with(getContext())
                .load(url)
                .apply(new RequestOptions()
                        .dontAnimate()
                )
                .into(channelLogoView);

        channelTitleView.setText(channel.getTitle());

        // Marking the title important and sending a focus event lets accessibility services pick
        // up the new channel title.
        channelTitleView.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES);
        channelTitleView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
    }
}
