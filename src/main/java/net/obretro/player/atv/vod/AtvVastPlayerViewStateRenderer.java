/*
 * Handles player view-state callbacks during advert playback: it toggles a progress indicator and
 * a shutter view, and owns at most one AtvVastPlaybackViewController at a time. setData must
 * supply the Vast holder and the index values before playback starts, because
 * setPlaybackStartedState builds a fresh controller from them. Loading state and exitAdvertState
 * release the current controller, buffering callbacks only toggle the progress indicator, and the
 * remaining callbacks do nothing.
 */
package net.obretro.player.atv.vod;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import net.obretro.errors.ErrorInfo;
import net.obretro.player.PlayerControl;
import net.obretro.player.SeekMode;
import net.obretro.player.VideoPlayerViewStateRenderer;
import net.obretro.player.advert.AdvertActionListener;
import net.obretro.player.advert.VastHolder;

public class AtvVastPlayerViewStateRenderer implements VideoPlayerViewStateRenderer {

	@NonNull private final View progressBar;
	@NonNull private final View shutterView;
	@NonNull private final ViewGroup controlsContainer;
	@NonNull private final AdvertActionListener listener;

	/**
	 * Set by setData and read only when a controller is created, so later changes apply from the
	 * next playback start.
	 */
	private VastHolder vastHolder;
	private int advertIndex;
	private int rollBlockSize;

	private AtvVastPlaybackViewController viewController;


	AtvVastPlayerViewStateRenderer(@NonNull View progressBar,
	                               @NonNull View shutterView,
	                               @NonNull ViewGroup controlsContainer,
	                               @NonNull AdvertActionListener listener) {
		this.progressBar = progressBar;
		this.shutterView = shutterView;
		this.controlsContainer = controlsContainer;
		this.listener = listener;
	}

	void setData(VastHolder vastHolder, int advertIndex, int rollBlockSize) {
		this.vastHolder = vastHolder;
		this.advertIndex = advertIndex;
		this.rollBlockSize = rollBlockSize;
	}

	@Override
	public void prepare() {
	}

	@Override
	public void setLoadingState() {
		resetPlaybackControls();

		progressBar.setVisibility(View.VISIBLE);
		shutterView.setVisibility(View.VISIBLE);
	}

	@Override
	public void setErrorState(ErrorInfo error) {
	}

	@Override
	public void setPlaybackStartedState(PlayerControl playerControl, SeekMode seekMode) {
		// The new controller is built first, and then the loading overlays are hidden.
		preparePlaybackControls(playerControl);

		progressBar.setVisibility(View.GONE);
		shutterView.setVisibility(View.GONE);
	}

	@Override
	public void onBufferingStarted() {
		progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void onBufferingEnded() {
		progressBar.setVisibility(View.GONE);
	}

	@Override
	public void onPlaybackPaused(boolean isAutopaused) {
	}

	@Override
	public void onPlaybackResumed(boolean isAutoresumed) {
	}

	@Override
	public void onVolumeChanged(float newVolume) {
	}

	@Override
	public void reset() {
	}

	void enterAdvertState() {

	}

	void exitAdvertState() {
		resetPlaybackControls();
	}

	private void resetPlaybackControls() {
		if (viewController != null) {
			viewController.release();
			viewController = null;
		}
	}

	/**
	 * The old controller is released first so two Handler loops never drive the same container
	 * views at once.
	 */
	private void preparePlaybackControls(PlayerControl playerControl) {
		if (viewController != null) {
			viewController.release();
			viewController = null;
		}
		viewController = new AtvVastPlaybackViewController(controlsContainer,
				playerControl, vastHolder, advertIndex, rollBlockSize);
		viewController.setListener(listener);
		viewController.prepare();
	}
}
