/*
 * Gson wrapper for promotions read from the "list" key.
 */
package net.obretro.model.promotion;

import java.util.List;

public class RawPromotionList {

    public List<RawPromotion> list;

}
