/*
 * Describes one price option: a billing Period, its Price, and whether it is the preferred choice.
 */
package net.obretro.model.billing;

import org.parceler.Parcel;

@Parcel
public class Pricing {

    public Period period;
    public Price price;
    public boolean preferred;

    public enum Period {
        DAILY, WEEKLY, MONTHLY, YEARLY;

        /**
         * Matches case-insensitively, for example "monthly" gives MONTHLY. An unknown name, or
         * null, returns null.
         */
        public static Period from(String name) {
            for (Period period : Period.values()) {
                if (period.name().equalsIgnoreCase(name)) {
                    return period;
                }
            }
            return null;
        }
    }

    public Period getPeriod() {
        return period;
    }

    public Price getPrice() {
        return price;
    }

    public boolean isPreferred() {
        return preferred;
    }

    /**
     * Converts the period to a day count: MONTHLY counts as 30 days and YEARLY as 365. The default
     * branch is reached by none of the four current constants.
     */
    public int getPeriodAmount() {
        switch (period) {
            case DAILY:
                return 1;
            case WEEKLY:
                return 7;
            case MONTHLY:
                return 30;
            case YEARLY:
                return 365;
            default:
                return 0;
        }
    }
}
