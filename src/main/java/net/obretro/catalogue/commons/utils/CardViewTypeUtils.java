/*
 * Static accessors that return fixed integer codes, one per card layout variant.
 */
package net.obretro.catalogue.commons.utils;

public class CardViewTypeUtils {
    /**
     * Callers compare these codes against each other, so the returned values must stay distinct
     * and unchanged.
     */
    public static int getFullType() {
        return 28;
    }

    public static int getTitleAndDescriptionType() {
        return 12;
    }

    public static int getOnlyImageType() {
        return 2;
    }

    public static int getTitleImageType() {
        return 4;
    }

    public static int getTitleAndDescriptionTypeWithAction() {
        return 44;
    }

    public static int getFullWithAction() {
        return 60;
    }
}
