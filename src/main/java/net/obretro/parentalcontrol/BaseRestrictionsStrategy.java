/*
 * Immutable base for restriction strategies, holding an age limit, a PIN requirement, a PIN code
 * and a default flag; each subclass decides allows. equals and hashCode cover all four fields and
 * require the same concrete class. AgeRestrictionsManager relies on this equality to tell whether
 * the default strategy has changed.
 */
package net.obretro.parentalcontrol;

import net.obretro.model.AgeLimit;

public abstract class BaseRestrictionsStrategy<T> {

    private final AgeLimit ageLimit;
    private final boolean pinRequired;
    private final String pinCode;
    private final boolean isDefault;

    BaseRestrictionsStrategy(AgeLimit ageLimit, boolean pinRequired, String pinCode, boolean isDefault) {
        this.ageLimit = ageLimit;
        this.pinRequired = pinRequired;
        this.pinCode = pinCode;
        this.isDefault = isDefault;
    }

    public AgeLimit getAgeLimit() {
        return ageLimit;
    }

    public boolean isPinRequired() {
        return pinRequired;
    }

    public String getPinCode() {
        return pinCode;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public abstract boolean allows(T restricted);

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass means strategies of different subclasses are never equal, even when
        // all fields match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        BaseRestrictionsStrategy<?> that = (BaseRestrictionsStrategy<?>) o;

        if (pinRequired != that.pinRequired) return false;
        if (isDefault != that.isDefault) return false;
        // Null-safe comparison, so two null age limits count as equal; the PIN code on the next
        // line is compared the same way.
        if (ageLimit != null ? !ageLimit.equals(that.ageLimit) : that.ageLimit != null) return false;
        return pinCode != null ? pinCode.equals(that.pinCode) : that.pinCode == null;

    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash over the same four fields that equals checks, so equal
        // strategies hash alike.
        int result = ageLimit != null ? ageLimit.hashCode() : 0;
        result = 31 * result + (pinRequired ? 1 : 0);
        result = 31 * result + (pinCode != null ? pinCode.hashCode() : 0);
        result = 31 * result + (isDefault ? 1 : 0);
        return result;
    }
}
