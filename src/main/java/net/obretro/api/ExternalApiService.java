/*
 * Exposes the external endpoints to callers as RxJava streams, with envelopes and holders removed
 * where ExternalApiServiceImpl unwraps them. Each method takes the request address as a string.
 */
package net.obretro.api;

import com.google.gson.JsonObject;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Map;

import net.obretro.model.InteractiveConfig;
import net.obretro.model.advert.LpdId;
import net.obretro.model.advert.raw.RawAdlist;
import net.obretro.model.advert.raw.RawVastResponseHolder;
import net.obretro.model.advert.weborama.Weborama;
import net.obretro.model.external.WssTrackingInfo;
import net.obretro.model.external.raw.RawBigTvTrackingInfo;
import net.obretro.model.player.raw.RawPreviewLines;

import okhttp3.ResponseBody;

public interface ExternalApiService {

    Observable<WssTrackingInfo> getWssTrackingInfo(String urlPath, Map<String, String> querys);

    Observable<WssTrackingInfo> trackWssEvent(String urlPath, Map<String, String> querys);

    /**
     * Emits the info object taken out of the holder, not the holder itself.
     */
    Observable<RawBigTvTrackingInfo> getBigTvTrackingInfo(String urlPath);

    /**
     * Passes the raw body through untouched, so the subscriber must read or close it.
     */
    Observable<ResponseBody> trackEvent(String urlPath, Map<String, String> querys);

    Observable<Void> trackKibanaEvent(String urlPath, String text, String data);

    Observable<RawAdlist> getAdlist(String urlPath);

    Observable<RawVastResponseHolder> getVast(String urlPath);

    Observable<Weborama> getWeborama(String urlPath);

    Observable<LpdId> getLpdId(String urlPath);

    Observable<RawPreviewLines> getPreviewLines(String urlPath);

    /**
     * Emits the preview body as text, or an empty text when the response has no body.
     */
    Observable<String> getPreviewLinesAir(String urlPath);

    /**
     * Signals only completion or error; the tracker's reply value is dropped after it passes the
     * result converter.
     */
    Completable obretroTrackerEvent(String urlPath, JsonObject eventRequest);

    /**
     * Emits exactly one config; an empty stream becomes a NoSuchElementException and more than one
     * item becomes an error.
     */
    Single<InteractiveConfig> getInteractiveConfig(String urlPath);

}
