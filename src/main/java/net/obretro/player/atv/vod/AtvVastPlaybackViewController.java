/*
 * Drives the on-screen controls of one VAST advert: title, position-in-block index, close button,
 * advertiser link, and a skip button that may appear only after a delay, with a countdown text and
 * progress bar. prepare sets every view once from the Vast settings. When controls are visible, it
 * then starts a Handler loop that reads the player position every 20 ms to reveal the delayed
 * close button and advance the skip countdown. release stops that loop and hides the container,
 * and the owner must call it before dropping the controller, or the posted task keeps running.
 * Button clicks are forwarded to the optional AdvertActionListener.
 */
package net.obretro.player.atv.vod;

import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import net.obretro.model.advert.Creative;
import net.obretro.model.advert.Vast;
import net.obretro.player.PlayerControl;
import net.obretro.player.advert.AdvertActionListener;
import net.obretro.player.advert.VastHolder;
import net.obretro.utils.LangUtils;

class AtvVastPlaybackViewController {

	/**
	 * Value of advertIndex or rollBlockSize when the position in the block is not known; it hides
	 * the index view.
	 */
	private final static int UNDEFINED = -1;
	private final static long UPDATE_INTERVAL_MS = 20;
	/**
	 * Placeholder in a custom countdown title for the seconds left; it is matched
	 * case-insensitively and rewritten to %d before formatting.
	 */
	private static final String CUSTOM_TIMED_SKIP_TITLE_SUBSTITUTION = "%i";

	@NonNull private final PlayerControl playerControl;
	@NonNull private final VastHolder vastHolder;
	private final int advertIndex;
	private final int rollBlockSize;
	@NonNull private final View controlsContainer;
	@NonNull private final TextView titleView;
	@NonNull private final TextView indexView;
	@NonNull private final View closeButton;
	@NonNull private final Button visitAdvertiserButton;
	@NonNull private final Button skipButton;
	@NonNull private final View skipPostponeView;
	@NonNull private final TextView skipTextView;
	@NonNull private final ProgressBar skipProgressView;

	@Nullable private AdvertActionListener listener;
	/**
	 * new Handler() binds to the looper of the thread that builds the controller, so the update
	 * loop runs on that thread.
	 */
	private final Handler handler = new Handler();

	/**
	 * True when the countdown text must be re-formatted on each tick; skipTitleTemplate then holds
	 * a format string expecting one integer.
	 */
	private boolean dynamicSkipTitle;
	@Nullable private String skipTitleTemplate;
	/**
	 * Last seconds value written to the countdown, so the text changes only when the whole second
	 * changes.
	 */
	private int cachedSecondsLeft;


	AtvVastPlaybackViewController(@NonNull View controlsView, @NonNull PlayerControl playerControl,
	                              @NonNull VastHolder vastHolder,
	                              int advertIndex, int rollBlockSize) {
		this.playerControl = playerControl;
		this.vastHolder = vastHolder;
		this.advertIndex = advertIndex;
		this.rollBlockSize = rollBlockSize;

		controlsContainer = controlsView;
		titleView = (TextView) controlsView.findViewById(R.id.ad_title);
		indexView = (TextView) controlsView.findViewById(R.id.ad_index);
		closeButton = controlsView.findViewById(R.id.ad_close);
		visitAdvertiserButton = (Button) controlsView.findViewById(R.id.ad_link);
		skipButton = (Button) controlsView.findViewById(R.id.ad_skip);
		skipPostponeView = controlsView.findViewById(R.id.ad_skip_postpone);
		skipTextView = (TextView) skipPostponeView.findViewById(R.id.ad_skip_in);
		skipProgressView = (ProgressBar) skipPostponeView.findViewById(R.id.ad_skip_progress);

		setupViewListeners();
	}

	private void setupViewListeners() {
		// The listener is read at click time, so setListener may be called after construction;
		// while it is null, clicks do nothing.
		closeButton.setOnClickListener(v -> {
			if (listener != null) listener.onAdvertClosed();
		});

		visitAdvertiserButton.setOnClickListener(v -> {
			if (listener != null) listener.onVisitAdvertiser();
		});

		skipButton.setOnClickListener(v -> {
			if (listener != null) listener.onAdvertSkipped();
		});
	}

	void setListener(@Nullable AdvertActionListener listener) {
		this.listener = listener;
	}


	/**
	 * Views are configured before the first update runs, because updates read the visibilities
	 * that prepareViews sets.
	 */
	void prepare() {
		prepareViews();
		if (vastHolder.getVast().isControlsVisible()) {
			startIntervalUpdates();
		}
	}

	void release() {
		stopIntervalUpdates();
		controlsContainer.setVisibility(View.GONE);
	}

	private void prepareViews() {
		if (!vastHolder.getVast().isControlsVisible()) {
			controlsContainer.setVisibility(View.GONE);
			return;
		}

		controlsContainer.setVisibility(View.VISIBLE);
		setupTitle();
		setupIndex();
		setupCloseButton();
		setupAdvertiserButton();
		setupSkip();
	}

	private void setupTitle() {
		Vast vast = vastHolder.getVast();
		if (vast.hasTitle()) {
			titleView.setText(vast.getTitleText());
		} else {
			titleView.setText(R.string.player_advert__ad_title);
		}
		titleView.setVisibility(vast.isTitleVisible() ? View.VISIBLE : View.GONE);
	}

	private void setupIndex() {
		// The index shows only when both values are known and the block has at least two adverts;
		// for example, index 2 in a block of 3 fills the template with (2, 3), while a block size
		// of 1 hides it.
		if (advertIndex == UNDEFINED || rollBlockSize == UNDEFINED || rollBlockSize < 2) {
			indexView.setVisibility(View.GONE);
		} else {
			indexView.setVisibility(View.VISIBLE);
			String template = getString(R.string.player_advert__ad_index_template);
			indexView.setText(String.format(template, advertIndex, rollBlockSize));
		}
	}

	private void setupCloseButton() {
		// When the close button is not available at once it starts hidden, and updateCloseButton
		// may reveal it later once the delay has passed.
		if (vastHolder.getVast().isCloseImmediatelyAvailable()) {
			closeButton.setVisibility(View.VISIBLE);
		} else {
			closeButton.setVisibility(View.GONE);
		}
	}

	private void setupAdvertiserButton() {
		Vast vast = vastHolder.getVast();
		Creative creative = vastHolder.getCreative();
		// The link needs a clickable advert plus a target, either a Vast override or the
		// creative's click-through URL; empty link text falls back to the default open-site
		// string.
		if (vast.isClickable() && (vast.hasClickThroughOverride() || creative.hasClickThroughUrl())) {
			if (LangUtils.isEmpty(vast.getLinkText())) {
				visitAdvertiserButton.setText(R.string.player_advert__ad_open_site);
			} else {
				visitAdvertiserButton.setText(vast.getLinkText());
			}
			visitAdvertiserButton.setVisibility(View.VISIBLE);
		} else {
			visitAdvertiserButton.setVisibility(View.GONE);
		}
	}

	private void setupSkip() {
		Vast vast = vastHolder.getVast();
		// When skip is neither immediate nor effectively postponed, the whole skip UI is hidden,
		// and updateSkip returns early on the same test.
		if (!vast.isSkipImmediatelyAvailable() && !isSkipPostponed()) {
			skipButton.setVisibility(View.GONE);
			skipPostponeView.setVisibility(View.GONE);
			return;
		}

		// A custom template containing the placeholder becomes a per-tick format string; without
		// it, the text is set once here and never changed. The default template is always treated
		// as dynamic, so it is formatted with the seconds value.
		if (vast.hasCustomTimedSkipTitleTemplate()) {
			skipTitleTemplate = vast.getCustomTimedSkipTitleTemplate();
			dynamicSkipTitle = containsSubstitutionParameter(skipTitleTemplate);
			if (dynamicSkipTitle) {
				skipTitleTemplate = prepareCustomTimedSkipTitleTemplate(skipTitleTemplate);
			} else {
				skipTextView.setText(skipTitleTemplate);
			}
		} else {
			skipTitleTemplate = getString(R.string.player_advert__ad_skip_template);
			dynamicSkipTitle = true;
		}
		if (dynamicSkipTitle) {
			// A computed count is at least 1 while time remains, so resetting the cache to 0 makes
			// the first tick always write the countdown text.
			cachedSecondsLeft = 0;
		}

		String skipTitle = vast.hasCustomSkipTitle()
				? vast.getCustomSkipTitleText()
				: getString(R.string.player_advert__ad_skip);
		skipButton.setText(skipTitle);

		// A postponed skip takes precedence: the countdown shows and the button stays hidden until
		// updateSkip swaps them.
		if (isSkipPostponed()) {
			skipPostponeView.setVisibility(View.VISIBLE);
			skipButton.setVisibility(View.GONE);
		} else {
			skipPostponeView.setVisibility(View.GONE);
			skipButton.setVisibility(View.VISIBLE);
		}
		skipProgressView.setVisibility(vastHolder.getVast().isProgressVisible() ? View.VISIBLE : View.GONE);
	}

	private void updateViews() {
		long currentPosition = playerControl.getCurrentPosition();
		updateCloseButton(currentPosition);
		updateSkip(currentPosition);
	}

	/**
	 * Each run schedules the next, so the loop continues until stopIntervalUpdates removes the
	 * pending callback.
	 */
	private final Runnable updateTask = () -> {
		updateViews();
		scheduleIntervalUpdate();
	};


	/**
	 * The first update runs synchronously, so the views match the current position immediately
	 * rather than after 20 ms.
	 */
	private void startIntervalUpdates() {
		updateTask.run();
	}

	private void stopIntervalUpdates() {
		handler.removeCallbacks(updateTask);
	}

	private void scheduleIntervalUpdate() {
		handler.postDelayed(updateTask, UPDATE_INTERVAL_MS);
	}

	private void updateCloseButton(long currentPosition) {
		Vast vast = vastHolder.getVast();
		// Reveal only: once visible, the close button is never hidden by the loop. The position
		// and the delay are compared directly, so they must share a unit.
		if (closeButton.getVisibility() != View.VISIBLE
				&& isClosePostponed()
				&& currentPosition >= vast.getCloseButtonShowDelayTime()) {
			closeButton.setVisibility(View.VISIBLE);
		}
	}

	private void updateSkip(long currentPosition) {
		Vast vast = vastHolder.getVast();
		if (!vast.isSkipImmediatelyAvailable() && !isSkipPostponed()) {
			// skipping was not requested
			return;
		}

		// Once the skip button is visible, the countdown and progress bar stop updating.
		if (skipButton.getVisibility() == View.VISIBLE || !isSkipPostponed()) {
			// skip button is already shown or skipping is not postponed
			return;
		}

		long skipTime = vast.getSkipButtonShowDelayTime();

		long leftMs = skipTime - currentPosition;
		if (leftMs <= 0) {
			// skipping was activated
			skipPostponeView.setVisibility(View.GONE);
			skipButton.setVisibility(View.VISIBLE);
			return;
		}
		// The product is computed in long before dividing; for example, max 100, delay 5000 and
		// position 2500 give 100*2500/5000+1 = 51.
		int progress = (int) (skipProgressView.getMax() * currentPosition / skipTime) + 1;
		skipProgressView.setProgress(progress);

		if (!dynamicSkipTitle) {
			return;
		}

		// Adding 0.5 before rounding makes any partial second count as a full one: 4200 ms left
		// gives 5, 3999 gives 4, and 1 gives 1.
		int secondsLeft = (int) Math.round(0.001d * leftMs + 0.5d);
		if (secondsLeft == cachedSecondsLeft) {
			return;
		}
		cachedSecondsLeft = secondsLeft;
		if (secondsLeft > 0) {
			skipTextView.setText(String.format(skipTitleTemplate, secondsLeft));
		}
	}

	private boolean isClosePostponed() {
		Vast vast = vastHolder.getVast();
		// A close delay that is not shorter than the player's duration counts as not postponed, so
		// the button is never scheduled to appear.
		return vast.isClosePostponed() && vast.getCloseButtonShowDelayTime() < playerControl.getDuration();
	}

	private boolean isSkipPostponed() {
		Vast vast = vastHolder.getVast();
		// The same rule applies to skip: a delay that is not shorter than the duration disables
		// the postponed skip entirely.
		return vast.isSkipPostponed() && vast.getSkipButtonShowDelayTime() < playerControl.getDuration();
	}

	private String getString(@StringRes int id) {
		return controlsContainer.getResources().getString(id);
	}

	private static boolean containsSubstitutionParameter(@Nullable String template) {
		// Lower-casing the template makes "%I" count as the placeholder too.
		return LangUtils.isNotEmpty(template) && template.toLowerCase().contains(CUSTOM_TIMED_SKIP_TITLE_SUBSTITUTION);
	}

	private static String prepareCustomTimedSkipTitleTemplate(String skipTitle) {
		// the parameter is matched case-insensitively, as in containsSubstitutionParameter
		return skipTitle.replaceAll("(?i)" + CUSTOM_TIMED_SKIP_TITLE_SUBSTITUTION, "%d");
	}
}
