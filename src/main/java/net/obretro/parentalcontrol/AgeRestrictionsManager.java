/*
 * Decides whether age restrictions apply right now. It combines a restriction strategy (either the
 * default adults-only one from configuration or one built from parental controls) with a temporary
 * disable window. disableRestriction records the current time, and for disableIntervalMs
 * afterwards every created State reports restrictions off. Resetting user or parental state clears
 * that time but keeps a copy, which onStateChanged restores only if the same default strategy
 * comes back. Each change reaches listeners as a State through notifyStateChange.
 */
package net.obretro.parentalcontrol;

import java.util.concurrent.TimeUnit;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.UserManager;
import net.obretro.api.parentalcontrol.utils.AgeLimitUtils;
import net.obretro.model.AgeLimit;
import net.obretro.model.Configuration;
import net.obretro.model.ParentalControlsState;

public class AgeRestrictionsManager extends
        ParentalControlManager<AgeRestrictionsManager.State, AgeRestrictionsManager.RestrictionStrategy> {

    /**
     * 24 hours, that is 86,400,000 ms.
     */
    private static final long DEFAULT_DISABLE_INTERVAL_IN_MILLIS = TimeUnit.HOURS.toMillis(24);
    /**
     * Zero means no disable is active, and isRestrictionEnabled then returns true.
     */
    private static final long UNDEFINED_DISABLE_TIME = 0;

    private long disableTimeMs = UNDEFINED_DISABLE_TIME;
    /**
     * The disable time saved by reset, kept so it can be restored when the same default strategy
     * returns.
     */
    private long cachedDisableTimeMs = disableTimeMs;

    /**
     * How long a disable lasts; only the first constructor lets callers set it, and the other uses
     * 24 hours.
     */
    private final long disableIntervalMs;
    /**
     * Last strategy passed to onStateChanged. It starts null, which never equals a real strategy,
     * so the first call restores nothing.
     */
    private RestrictionStrategy cachedStrategy;

    public AgeRestrictionsManager(ObretroApiService obretroApiService,
                                  ConfigurationManager configurationManager,
                                  UserManager userManager,
                                  long disableIntervalMs,
                                  ParentalControlStateManager parentalControlStateManager) {
        super(obretroApiService, configurationManager, userManager, parentalControlStateManager);
        this.disableIntervalMs = disableIntervalMs;
    }

    public AgeRestrictionsManager(ObretroApiService obretroApiService,
                                  ConfigurationManager configurationManager,
                                  UserManager userManager,
                                  ParentalControlStateManager parentalControlStateManager) {
        this(obretroApiService, configurationManager, userManager, DEFAULT_DISABLE_INTERVAL_IN_MILLIS, parentalControlStateManager);
    }

    @Override
    void resetUserState() {
        reset();
    }

    @Override
    void resetParentalControl() {
        reset();
    }

    /**
     * Copy first, then clear. Clearing alone would lose the time that onStateChanged may restore
     * for an unchanged default strategy.
     */
    private void reset() {
        cachedDisableTimeMs = disableTimeMs;
        disableTimeMs = UNDEFINED_DISABLE_TIME;
    }

    @Override
    void onStateChanged(RestrictionStrategy strategy) {
        // The time is restored only when the strategy is the default one and equals the previous
        // one. Switching to parental controls keeps the cleared time, so restrictions apply again.
        if (strategy.isDefault() && strategy.equals(cachedStrategy)) {
            // still on the same default strategy, restore the last disable time
            disableTimeMs = cachedDisableTimeMs;
        }
        cachedStrategy = strategy;
        notifyStateChange(new State(strategy, isRestrictionEnabled()));
    }

    @Override
    RestrictionStrategy createStrategy(ParentalControlsState parentalControlsState) {
        return RestrictionStrategy.createParentalControlsStrategy(parentalControlsState);
    }

    @Override
    RestrictionStrategy createStrategy(Configuration configuration) {
        return RestrictionStrategy.createDefaultStrategy();
    }

    @Override
    State createState(RestrictionStrategy restrictionStrategy) {
        return new State(restrictionStrategy, isRestrictionEnabled());
    }

    /**
     * Example: disabled at t=1000 with the 86,400,000 ms interval. At t=86,401,000 the delta
     * equals the interval, which is not greater, so restrictions stay off. From one millisecond
     * later they are on.
     */
    private boolean isRestrictionEnabled() {
        if (disableTimeMs == UNDEFINED_DISABLE_TIME) {
            return true;
        }
        long current = System.currentTimeMillis();
        // If the wall clock is set back before disableTimeMs, delta is negative and restrictions
        // stay off.
        long delta = (current - disableTimeMs);
        return delta > disableIntervalMs;
    }

    private void onStateChanged() {
        // Fetches the current state and publishes it to listeners; the empty error handler drops
        // any failure.
        getState().subscribe(this::notifyStateChange, e -> {});
    }

    @Override
    public void disableRestriction() {
        // Wall-clock time stamp, which isRestrictionEnabled compares against disableIntervalMs.
        disableTimeMs = System.currentTimeMillis();
        onStateChanged();
    }

    static class RestrictionStrategy extends BaseRestrictionsStrategy<RestrictedObjectHolder>{

        private RestrictionStrategy(AgeLimit ageLimit, boolean isRequired,
                                    String pinCode, boolean isDefault) {
            super(ageLimit, isRequired, pinCode, isDefault);
        }

        /**
         * Default strategy: adults-only age limit, no PIN required, no PIN code, flagged as
         * default.
         */
        static RestrictionStrategy createDefaultStrategy() {
            return new RestrictionStrategy(AgeLimitUtils.forAdultsOnly(), false, null, true);
        }

        /**
         * Parental-controls strategy: the user's age limit and PIN code, PIN required, not
         * default.
         */
        static RestrictionStrategy createParentalControlsStrategy(ParentalControlsState parentalControlsState) {
            return new RestrictionStrategy(parentalControlsState.getAgeLimit(), true,
                    parentalControlsState.getPinCode(), false);
        }

        @Override
        public boolean allows(RestrictedObjectHolder restricted) {
            AgeLimit ageLimit = getAgeLimit();
            // Allowed when no limit is set, when the object has no age restriction, or when the
            // limit's max age is strictly above the object's rating. For example, max age 18
            // allows 16 but blocks 18.
            return ageLimit == null || !restricted.hasAgeRestriction()
                    || ageLimit.getMaxAge() > restricted.getAgeRestriction();
        }
    }

    public static class State extends ParentalControlState<RestrictedObjectHolder> {

        private State(BaseRestrictionsStrategy<RestrictedObjectHolder> strategy, boolean isRestrictionEnabled) {
            super(strategy, isRestrictionEnabled);
        }

        @Override
        public boolean allows(RestrictedObjectHolder restricted) {
            // With restrictions disabled everything is allowed; otherwise the strategy decides.
            return !isRestrictionEnabled() || getRestrictionStrategy().allows(restricted);
        }
    }
}
