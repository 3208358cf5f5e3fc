/*
 * Converts a raw promotion into a Promotion. Its tracking JSON is parsed with Gson into
 * RawTrackingData, which TrackingDataConverter then converts, and the JSON's string form is also
 * kept. A new Gson and a new TrackingDataConverter are created on every call.
 */
package net.obretro.model.converters;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import net.obretro.model.promotion.Promotion;
import net.obretro.model.promotion.RawPromotion;
import net.obretro.model.promotion.RawTrackingData;

public class PromotionConverter extends BaseConverter<RawPromotion, Promotion> {

    @Override
    public Promotion convert(RawPromotion rawPromotion) {
        Promotion promotion = new Promotion();
        promotion.id = rawPromotion.id;
        promotion.url = rawPromotion.url;
        Gson gson = new GsonBuilder().create();
        RawTrackingData rawTrackingData = gson.fromJson(rawPromotion.trackingDataJson, RawTrackingData.class);
        promotion.trackingMeta = new TrackingDataConverter().convert(rawTrackingData);
        // The model holds both the parsed tracking metadata and the unparsed text.
        promotion.trackingData = rawPromotion.trackingDataJson.toString();
        promotion.type = rawPromotion.type;

        return promotion;
    }
}
