/*
 * Immutable snapshot that pairs a restriction strategy with a flag saying whether restriction is
 * on. The age limit, PIN requirement and PIN are all read from the strategy. Subclasses decide,
 * for their item type, whether an item is allowed.
 */
package net.obretro.parentalcontrol;

import net.obretro.model.AgeLimit;

public abstract class ParentalControlState<T> {

    private final BaseRestrictionsStrategy<T> restrictionStrategy;
    private final boolean restrictionEnabled;

    ParentalControlState(BaseRestrictionsStrategy<T> restrictionStrategy, boolean restrictionEnabled) {
        this.restrictionStrategy = restrictionStrategy;
        this.restrictionEnabled = restrictionEnabled;
    }

    @Override
    public boolean equals(Object o) {
        // Two states are equal only when they have the exact same class, the same flag and an
        // equal strategy; ParentalControlManager relies on this to skip duplicate notifications.
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ParentalControlState<?> that = (ParentalControlState<?>) o;

        if (restrictionEnabled != that.restrictionEnabled) {
            return false;
        }

        return restrictionStrategy.equals(that.restrictionStrategy);

    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal states always hash alike.
        int result = restrictionStrategy.hashCode();
        result = 31 * result + (restrictionEnabled ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "restriction enabled = " + restrictionEnabled + ", "+ restrictionStrategy;
    }

    boolean isRestrictionEnabled() {
        return restrictionEnabled;
    }

    BaseRestrictionsStrategy<T> getRestrictionStrategy() {
        return restrictionStrategy;
    }

    public abstract boolean allows(T item);

    public AgeLimit getAgeLimit() {
        return restrictionStrategy.getAgeLimit();
    }

    public boolean isPinRequired() {
        return restrictionStrategy.isPinRequired();
    }

    public String getPinCode() {
        return restrictionStrategy.getPinCode();
    }
}
