/*
 * Advert placements, each keyed by a lowercase string name and carrying whether it is linear and
 * its repeat policy. Only OVERLAY is non-linear and REPEATABLE_IMMEDIATE; only PAUSE_ROLL and
 * AFTER_PAUSE_ROLL are REPEATABLE_POSTPONED; the rest are NON_REPEATABLE.
 */
package net.obretro.model.advert;

public enum AdvertType {
    PRE_ROLL("preroll", true, AdvertConsumptionRule.NON_REPEATABLE),
    START_SCREEN("startscreen", true, AdvertConsumptionRule.NON_REPEATABLE),
    MID_ROLL("midroll", true, AdvertConsumptionRule.NON_REPEATABLE),
    PAUSE_ROLL("pauseroll", true, AdvertConsumptionRule.REPEATABLE_POSTPONED),
    AFTER_PAUSE_ROLL("afterpauseroll", true, AdvertConsumptionRule.REPEATABLE_POSTPONED),
    POST_ROLL("postroll", true, AdvertConsumptionRule.NON_REPEATABLE),
    OVERLAY("overlay", false, AdvertConsumptionRule.REPEATABLE_IMMEDIATE);

    private final String name;
    private final boolean linear;
    private final AdvertConsumptionRule consumptionRule;

    AdvertType(String name, boolean linear, AdvertConsumptionRule consumptionRule) {
        this.name = name;
        this.linear = linear;
        this.consumptionRule = consumptionRule;
    }

    public String getName() {
        return name;
    }

    public boolean isLinear() {
        return linear;
    }

    public AdvertConsumptionRule consumptionRule() {
        return consumptionRule;
    }

    /**
     * Case-insensitive lookup by string name; unlike AdvertBounds.from and VideoState.from it
     * returns null for unknown or null input, so callers must check the result.
     */
    public static AdvertType from(String name) {
        for (AdvertType type : values()) {
            if (type.name.equalsIgnoreCase(name)) {
                return type;
            }
        }
        return null;
    }
}
