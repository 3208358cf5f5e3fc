/*
 * Repeat policy carried by each AdvertType and read through its consumptionRule method.
 */
package net.obretro.model.advert;

public enum AdvertConsumptionRule {

    NON_REPEATABLE,

    REPEATABLE_IMMEDIATE,

    REPEATABLE_POSTPONED
}
