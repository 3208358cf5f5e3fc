/*
 * Drives the channel header at the top of the player: it finds the header views in the activity,
 * builds four animators once, and shows or hides the group either by fading alpha or by sliding y
 * above the screen by the header height. controlsVisible makes each show or hide call act only on
 * a real state change, and each call first ends the other running animators and resets the
 * property the other style changes, so a fade never starts off-screen and a slide never starts
 * transparent. invalidate loads a channel's logo and title and swaps the current-program
 * subscription, and unsubscribe cancels that subscription, so invalidate must have run first.
 */
package net.obretro.tv.player.tv;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.support.v4.view.animation.LinearOutSlowInInterpolator;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import net.obretro.model2.TvChannel;
import net.obretro.tv.R;
import net.obretro.tv.player.utils.CurrentProgramInfoProvider;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class TopControlsManager {
    private final Context context;
    private final CurrentProgramInfoProvider programInfoProvider;

    private View topControlsGroup;
    private ImageView channelLogoView;
    private TextView channelTitleView;
    private TextView programTitleView;
    private TextView programTimeView;

    private Subscription programInfoProviderSubscription;

    private Animator fadeInControlsAnimator;
    private Animator fadeOutControlsAnimator;
    private Animator slideInControlsAnimator;
    private Animator slideOutControlsAnimator;

    private boolean controlsVisible;

    /**
     * Views and animators are set up here, so the activity's content must already contain the top
     * controls layout when this is built.
     */
    TopControlsManager(Activity activity, CurrentProgramInfoProvider programInfoProvider) {
        this.context = activity;
        this.programInfoProvider = programInfoProvider;

        setupViews(activity);
        setupAnimators();
    }

    private void setupViews(Activity activity) {
        topControlsGroup = activity.findViewById(R.id.top_controls);

        channelLogoView = (ImageView) activity.findViewById(R.id.current_channel_logo);
        channelTitleView = (TextView) activity.findViewById(R.id.current_channel_title);

        programTitleView = (TextView) activity.findViewById(R.id.current_program_title);
        programTimeView = (TextView) activity.findViewById(R.id.current_program_time);
    }

    private void setupAnimators() {
        fadeInControlsAnimator = createFadeInControlsAnimation();
        fadeOutControlsAnimator = createFadeOutControlsAnimation();

        slideInControlsAnimator = createSlideInControlsAnimation();
        slideOutControlsAnimator = createSlideOutControlsAnimation();
    }

    private Animator createFadeInControlsAnimation() {
        // The same integer resource sets the slide-in duration, so both ways of showing the header
        // last equally long.
        long controlsAnimationDuration = context.getResources().getInteger(R.integer.lb_playback_controls_fade_in_ms);
        ObjectAnimator animator = ObjectAnimator.ofFloat(topControlsGroup, "alpha", 0f, 1f);
        animator.setDuration(controlsAnimationDuration);

        return animator;
    }

    private Animator createFadeOutControlsAnimation() {
        long controlsAnimationDuration = context.getResources().getInteger(R.integer.lb_playback_controls_fade_out_ms);
        ObjectAnimator animator = ObjectAnimator.ofFloat(topControlsGroup, "alpha", 1, 0);
        animator.setDuration(controlsAnimationDuration);

        return animator;
    }

    private Animator createSlideInControlsAnimation() {
        Resources res = context.getResources();
        int topControlsHeightInPixels = res.getDimensionPixelSize(R.dimen.tv_top_controls_height);
        int controlsAnimationDuration = res.getInteger(R.integer.lb_playback_controls_fade_in_ms);

        // Starts above the top edge by the header height; for a 120 px header the group moves from
        // y = -120 to 0.
        ObjectAnimator animator = ObjectAnimator.ofFloat(topControlsGroup, "y", -topControlsHeightInPixels, 0);
        animator.setDuration(controlsAnimationDuration);
        animator.setInterpolator(new DecelerateInterpolator());

        return animator;
    }

    private Animator createSlideOutControlsAnimation() {
        Resources res = context.getResources();
        int topControlsHeightInPixels = res.getDimensionPixelSize(R.dimen.tv_top_controls_height);
        int controlsAnimationDuration = res.getInteger(R.integer.lb_playback_controls_fade_out_ms);

        // Reverse of the slide-in: from y = 0 to minus the header height, so the group ends fully
        // above the screen.
        ObjectAnimator animator = ObjectAnimator.ofFloat(topControlsGroup, "y", 0, -topControlsHeightInPixels);
        animator.setDuration(controlsAnimationDuration);
        animator.setInterpolator(new LinearOutSlowInInterpolator());

        return animator;
    }

    void fadeInControls() {
        // Returns at once if already visible, so repeated calls do not restart the fade.
        if (!controlsVisible) {
            controlsVisible = true;

            // A previous slide-out may have left the group above the screen; a fade only changes
            // alpha, so y is put back to 0 first.
            if (topControlsGroup.getY() != 0) {
                topControlsGroup.setY(0);
            }
            if (topControlsGroup.getVisibility() != View.VISIBLE) {
                topControlsGroup.setVisibility(View.VISIBLE);
            }

            // end() jumps an animator to its final value; ending the fade-out first keeps it from
            // fighting the fade-in over alpha.
            if (fadeOutControlsAnimator.isStarted()) {
                fadeOutControlsAnimator.end();
            }

            if (slideInControlsAnimator.isStarted()) {
                slideInControlsAnimator.end();
            }

            if (slideOutControlsAnimator.isStarted()) {
                slideOutControlsAnimator.end();
                // Ending the slide-out leaves y at minus the header height, so y is set back to 0
                // afterwards.
                topControlsGroup.setY(0);
            }

            // The fade-in always runs from alpha 0, so even a half-faded header briefly disappears
            // before fading in.
            if (!fadeInControlsAnimator.isStarted()) {
                fadeInControlsAnimator.start();
            }
        }
    }

    void fadeOutControls() {
        // Visibility is forced to VISIBLE so the fade can be seen; when done the group stays
        // VISIBLE at alpha 0 rather than GONE.
        if (controlsVisible) {
            controlsVisible = false;

            if (topControlsGroup.getY() != 0) {
                topControlsGroup.setY(0);
            }
            if (topControlsGroup.getVisibility() != View.VISIBLE) {
                topControlsGroup.setVisibility(View.VISIBLE);
            }

            if (fadeInControlsAnimator.isStarted()) {
                fadeInControlsAnimator.end();
            }

            if (slideInControlsAnimator.isStarted()) {
                slideInControlsAnimator.end();
            }

            if (slideOutControlsAnimator.isStarted()) {
                slideOutControlsAnimator.end();
            }

            if (!fadeOutControlsAnimator.isStarted()) {
                fadeOutControlsAnimator.start();
            }
        }
    }

    void slideInControls() {
        // Same pattern as fadeInControls with alpha in place of y: a slide keeps the header fully
        // opaque.
        if (!controlsVisible) {
            controlsVisible = true;

            if (topControlsGroup.getAlpha() < 1) {
                topControlsGroup.setAlpha(1);
            }
            if (topControlsGroup.getVisibility() != View.VISIBLE) {
                topControlsGroup.setVisibility(View.VISIBLE);
            }

            if (fadeInControlsAnimator.isStarted()) {
                fadeInControlsAnimator.end();
            }

            if (fadeOutControlsAnimator.isStarted()) {
                fadeOutControlsAnimator.end();
                // Ending the fade-out leaves alpha at 0, so alpha is set back to 1 before sliding
                // in.
                topControlsGroup.setAlpha(1);
            }

            if (slideOutControlsAnimator.isStarted()) {
                slideOutControlsAnimator.end();
            }

            if (!slideInControlsAnimator.isStarted()) {
                slideInControlsAnimator.start();
            }
        }
    }

    void slideOutControls() {
        // After the slide-out finishes the group is still VISIBLE and opaque, only placed above
        // the screen.
        if (controlsVisible) {
            controlsVisible = false;

            if (topControlsGroup.getAlpha() < 1) {
                topControlsGroup.setAlpha(1);
            }
            if (topControlsGroup.getVisibility() != View.VISIBLE) {
                topControlsGroup.setVisibility(View.VISIBLE);
            }

            if (fadeInControlsAnimator.isStarted()) {
                fadeInControlsAnimator.end();
            }

            if (fadeOutControlsAnimator.isStarted()) {
                fadeOutControlsAnimator.end();
            }

            if (slideInControlsAnimator.isStarted()) {
                slideInControlsAnimator.end();
            }

            if (!slideOutControlsAnimator.isStarted()) {
                slideOutControlsAnimator.start();
            }
        }
    }

    void invalidate(TvChannel channel) {
        String imageUrl = channel.getImage().getUrl();
        // dontAnimate skips Glide's transition, so switching channels swaps the logo at once.
        Glide.with(context)
                .load(imageUrl)
                .dontAnimate()
                .into(channelLogoView);

        channelTitleView.setText(channel.getTitle());

        // The previous channel's subscription is cancelled first, so a late result cannot
        // overwrite the new channel's program text.
        if (programInfoProviderSubscription != null) {
            programInfoProviderSubscription.unsubscribe();
        }
        // The lookup runs on the io scheduler and results arrive on the main thread, where the
        // views may be touched.
        programInfoProviderSubscription = programInfoProvider.getCurrentProgramInfo(channel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CurrentProgramInfoProvider.CurrentProgramInfo>() {
                    @Override
                    public void onCompleted() {
                        /* do nothing */
                    }

                    @Override
                    public void onError(Throwable e) {
                        /* do nothing */
                    }

                    @Override
                    public void onNext(CurrentProgramInfoProvider.CurrentProgramInfo currentProgramInfo) {
                        programTitleView.setText(currentProgramInfo.programTitle);
                        programTimeView.setText(currentProgramInfo.programTime);

                        // An empty or null title hides both the title and the time, even if a time
                        // string was given.
                        boolean programAvailable = !TextUtils.isEmpty(currentProgramInfo.programTitle);
                        programTitleView.setVisibility(programAvailable ? View.VISIBLE : View.GONE);
                        programTimeView.setVisibility(programAvailable ? View.VISIBLE : View.GONE);
                    }
                });
    }

    void unsubscribe() {
        // Cancels the request from the latest invalidate; the field is null until invalidate has
        // run once.
        programInfoProviderSubscription.unsubscribe();
    }
}
