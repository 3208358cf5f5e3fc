/*
 * Maps one RawAdvert onto the mutable InternalAdvert that AdlistConverter filters and groups.
 * Type, video state and bounds go through their from factories, timeout and repeat interval are
 * converted from seconds to milliseconds, and each raw VAST URL is wrapped with an empty tag
 * normalised to null. The internal type differs from the original only for a post-roll whose video
 * state is PLAY, which is treated as a mid-roll.
 */
package net.obretro.model.advert.converter;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import net.obretro.model.advert.AdvertBounds;
import net.obretro.model.advert.AdvertType;
import net.obretro.model.advert.VastUrl;
import net.obretro.model.advert.VideoState;
import net.obretro.model.advert.raw.InternalAdvert;
import net.obretro.model.advert.raw.RawAdvert;
import net.obretro.model.advert.raw.RawVastUrl;
import net.obretro.model.converters.BaseConverter;
import net.obretro.utils.LangUtils;

class InternalAdvertConverter extends BaseConverter<RawAdvert, InternalAdvert> {

    @Override
    public InternalAdvert convert(RawAdvert src) {
        InternalAdvert result = new InternalAdvert();

        AdvertType originalType = AdvertType.from(src.type);
        VideoState videoState = VideoState.from(src.videoState);

        result.originalType = originalType;
        result.internalType = calcInternalType(originalType, videoState);
        result.videoState = videoState;
        result.bounds = AdvertBounds.from(src.bounds);

        result.startTime = src.startTime;
        result.endTime = src.endTime;
        // timeout and repeatInterval are given in seconds (30 becomes 30000 ms); startTime and
        // endTime are copied without conversion.
        result.timeoutMs = TimeUnit.SECONDS.toMillis(src.timeout);

        result.priority = src.priority;
        result.repeatIntervalMs = TimeUnit.SECONDS.toMillis(src.repeatInterval);

        // Always assigned, so urls is an empty list rather than null when the source has none;
        // AdlistConverter's validity check depends on this.
        result.urls = new ArrayList<>();
        if (src.urls != null) {
            for (RawVastUrl srcUrl : src.urls) {
                String tag = srcUrl.getTag();
                // filter out empty tag
                if (LangUtils.isEmpty(tag)) {
                    tag = null;
                }
                // create vast url
                VastUrl vastUrl = new VastUrl(srcUrl.getUrl(), tag);
                // add vast url to collection
                result.urls.add(vastUrl);
            }
        }

        return result;
    }

    /**
     * Only POST_ROLL combined with PLAY is remapped, to MID_ROLL; every other combination keeps
     * the original type.
     */
    private static AdvertType calcInternalType(AdvertType originalType, VideoState videoState) {
        AdvertType internalType = originalType;
        if (originalType == AdvertType.POST_ROLL && videoState == VideoState.PLAY) {
            internalType = AdvertType.MID_ROLL;
        }
        return internalType;
    }
}
