/*
 * Selects the AgeLimit with the largest maxAge from a list, and builds a new 18+ limit with maxAge
 * 18.
 */
package net.obretro.api.parentalcontrol.utils;

import java.util.List;

import net.obretro.model.AgeLimit;

public class AgeLimitUtils
{
    public static AgeLimit getWeakestAgeLimit(List<AgeLimit> ageLimits)
    {
        AgeLimit result = null;
        for (int i = 0; i < ageLimits.size(); i++)
        {
            AgeLimit ageLimit = ageLimits.get(i);
            // Strict < keeps the first of tied limits; an empty list returns null.
            if (result == null || result.getMaxAge() < ageLimit.getMaxAge())
            {
                result = ageLimit;
            }
        }
        return result;
    }

    public static AgeLimit forAdultsOnly()
    {
        AgeLimit adultsLimit = new AgeLimit();
        adultsLimit.maxAge = 18;
        adultsLimit.title = "18+";

        return adultsLimit;
    }
}
