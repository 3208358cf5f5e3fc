/*
 * TV version of ParentalControlManager, whose states allow or block TvChannel items. A user with
 * parental controls on gets a strategy with that user's age limit and PIN, with the PIN required.
 * Otherwise the strategy uses the weakest configured age limit, no PIN and no PIN requirement. A
 * local restriction flag, on at start and after each user state change, is copied into each new
 * State. disableRestriction turns it off, and so does a successful edit or removal of parental
 * controls.
 */
package net.obretro.parentalcontrol;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.UserManager;
import net.obretro.api.parentalcontrol.utils.AgeLimitUtils;
import net.obretro.model.AgeLimit;
import net.obretro.model.Configuration;
import net.obretro.model.ParentalControlsState;
import net.obretro.model.TvChannel;

public class TvParentalControlManager extends ParentalControlManager<TvParentalControlManager.State, TvParentalControlManager.RestrictionStrategy> {

    public static class State extends ParentalControlState<TvChannel> {

        private State(BaseRestrictionsStrategy<TvChannel> restrictionStrategy, boolean restrictionEnabled) {
            super(restrictionStrategy, restrictionEnabled);
        }

        @Override
        public boolean allows(TvChannel tvChannel) {
            // With restriction off every channel is allowed; otherwise the strategy decides.
            return !isRestrictionEnabled() ||
                    getRestrictionStrategy().allows(tvChannel);
        }

    }

    static class RestrictionStrategy extends BaseRestrictionsStrategy<TvChannel> {

        static RestrictionStrategy createDefaultStrategy(Configuration configuration) {
            AgeLimit ageLimit = AgeLimitUtils.getWeakestAgeLimit(configuration.getAgeLimits());
            // The last argument marks this as the weakest-limit default, and the null PIN goes
            // with a PIN that is not required.
            return new RestrictionStrategy(ageLimit, false, null, true);
        }

        static RestrictionStrategy createParentalControlsStrategy(ParentalControlsState parentalControlsState) {
            return new RestrictionStrategy(parentalControlsState.getAgeLimit(),
                    true,
                    parentalControlsState.getPinCode(),
                    false);
        }

        private RestrictionStrategy(AgeLimit ageLimit, boolean isPinRequired, String pinCode, boolean isWeakestAgeLimit) {
            super(ageLimit, isPinRequired, pinCode, isWeakestAgeLimit);
        }

        @Override
        public boolean allows(TvChannel tvChannel) {
            // Blocks only channels flagged as needing parental control, whatever the age limit.
            return !tvChannel.isParentalControlRequired();
        }
    }

    /**
     * Read into each State when it is created, so a change affects only states created afterwards.
     */
    private boolean isRestrictionEnabled;

    public TvParentalControlManager(ObretroApiService apiService,
                                    ConfigurationManager configurationManager,
                                    UserManager userManager,
                                    ParentalControlStateManager parentalControlStateManager) {
        super(apiService, configurationManager, userManager, parentalControlStateManager);

        isRestrictionEnabled = true;
    }

    @Override
    void resetUserState() {
        enableRestriction();
    }

    @Override
    void resetParentalControl() {
        disableRestriction();
    }

    @Override
    public void disableRestriction() {
        isRestrictionEnabled = false;
    }

    public void enableRestriction() {
        isRestrictionEnabled = true;
    }

    @Override
    void onStateChanged(RestrictionStrategy strategy) {
        // Goes through notifyStateChange, which drops the notification if it equals the last
        // reported state.
        notifyStateChange(new State(strategy, isRestrictionEnabled()));
    }

    @Override
    State createState(RestrictionStrategy strategy) {
        return new State(strategy, isRestrictionEnabled());
    }

    private boolean isRestrictionEnabled() {
        return isRestrictionEnabled;
    }

    @Override
    RestrictionStrategy createStrategy(ParentalControlsState userParentalControlsState) {
        return RestrictionStrategy.createParentalControlsStrategy(userParentalControlsState);
    }

    @Override
    RestrictionStrategy createStrategy(Configuration configuration) {
        return RestrictionStrategy.createDefaultStrategy(configuration);
    }
}
