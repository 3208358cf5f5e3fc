/*
 * Throwable subclass, not an Exception, that carries a restriction and its list of reasons.
 * hasRestrictionReasons guards getFirstRestrictionReason, which reads the message of the first
 * reason.
 */
package net.obretro.api;

import java.util.List;

import net.obretro.model.Restriction;
import net.obretro.model.RestrictionReason;

public class RestrictionException extends Throwable {
    private Restriction restriction;
    private List<RestrictionReason> restrictionReason;

    public RestrictionException(Restriction restriction, List<RestrictionReason> restrictionReason) {
        this.restriction = restriction;
        this.restrictionReason = restrictionReason;
    }

    public Restriction getRestriction() {
        return restriction;
    }

    public List<RestrictionReason> getRestrictionReasons() {
        return restrictionReason;
    }

    public boolean hasRestrictionReasons() {
        return getRestrictionReasons() != null && !getRestrictionReasons().isEmpty();
    }

    /**
     * Call only after hasRestrictionReasons returns true: a null list throws NullPointerException
     * and an empty one IndexOutOfBoundsException.
     */
    public String getFirstRestrictionReason() {
        return getRestrictionReasons().get(0).getMessage();
    }

}
