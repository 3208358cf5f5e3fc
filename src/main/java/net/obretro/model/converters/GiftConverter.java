/*
 * Copies a raw gift's id, title and description into a Gift field by field, without
 * transformation.
 */
package net.obretro.model.converters;

import net.obretro.model.Gift;
import net.obretro.model.raw.RawGift;

public class GiftConverter extends BaseConverter<RawGift, Gift> {

    @Override
    public Gift convert(RawGift rawGift) {
        Gift gift = new Gift();
        gift.id = rawGift.id;
        gift.title = rawGift.title;
        gift.description = rawGift.description;
        return gift;
    }
}
