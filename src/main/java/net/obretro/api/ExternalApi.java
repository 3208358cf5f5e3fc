/*
 * Declares Retrofit endpoints for services outside the main API: watch statistics, event tracking,
 * advertising, preview lines, a tracker service and interactive setup. Each method takes its
 * request address from its @Url argument, which Retrofit resolves against the builder's base URL.
 * @Json or @Xml on a method picks the response converter inside ExternalApiServiceImpl's
 * qualifying factory. Methods without either, such as obretroTrackerEvent, get their JSON body and
 * ApiResult reply handled by the plain Gson factory registered after it. A @Tag value is attached
 * to the OkHttp request as its tag.
 */
package net.obretro.api;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.Map;

import net.obretro.model.InteractiveConfig;
import net.obretro.model.advert.LpdId;
import net.obretro.model.advert.raw.RawAdlist;
import net.obretro.model.advert.raw.RawVastResponseHolder;
import net.obretro.model.advert.weborama.Weborama;
import net.obretro.model.external.WssTrackingInfo;
import net.obretro.model.external.raw.RawBigTvTrackingInfoHolder;
import net.obretro.model.player.raw.RawPreviewLines;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Tag;
import retrofit2.http.Url;

interface ExternalApi {

    // Watch statistic
    @Json
    @GET
    Observable<ApiDataResult<WssTrackingInfo>> watchStatInfo(@Url String urlPath,
                                                             @QueryMap Map<String, String> querys,
                                                             @Tag ObretroServiceTag tag);

    @Json
    @GET
    Observable<ApiDataResult<WssTrackingInfo>> trackWssEvent(@Url String urlPath,
                                                             @QueryMap Map<String, String> querys,
                                                             @Tag ObretroServiceTag tag);

    /**
     * Returns the holder wrapper and carries no tag; ExternalApiServiceImpl maps it down to the
     * info field inside.
     */
    @Json
    @GET
    Observable<RawBigTvTrackingInfoHolder> bigTvCounter(@Url String urlPath);


    // Event tracking
    @Json
    @GET
    Observable<ResponseBody> trackEvent(@Url String urlPath,
                                        @QueryMap Map<String, String> querys);

    @Json
    @FormUrlEncoded
    @POST
    Observable<Void> trackKibanaEvent(@Url String urlPath,
                                      @Field("text") String text,
                                      @Field("data") String data,
                                      @Tag ObretroServiceTag tag);


    // Advertising
    @Json
    @GET
    Observable<RawAdlist> adlist(@Url String urlPath, @Tag ObretroServiceTag tag);

    /**
     * The only XML endpoint besides previewLines, so its result type must be readable by the
     * non-strict Simple XML converter.
     */
    @Xml
    @GET
    Observable<RawVastResponseHolder> getVast(@Url String urlPath);

    @Json
    @GET
    Observable<Weborama> weborama(@Url String urlPath);

    @Json
    @GET
    Observable<LpdId> lpdId(@Url String urlPath);


    // Preview Lines
    @Xml
    @GET
    Observable<RawPreviewLines> previewLines(@Url String urlPath, @Tag ObretroServiceTag tag);

    /**
     * Wrapping the body in Response makes the RxJava adapter emit non-2xx replies as items instead
     * of errors. ResponseBody needs no JSON or XML converter.
     */
    @GET
    Observable<Response<ResponseBody>> previewLinesAir(@Url String urlPath, @Tag ObretroServiceTag tag);


    // Obretro Tracker Service
    @POST
    Observable<ApiResult> obretroTrackerEvent(@Url String urlPath,
                                             @Body JsonObject body,
                                             @Tag ObretroServiceTag tag);

    @Json
    @POST
    Observable<ApiDataResult<InteractiveConfig>> interactiveInit(@Url String urlPath,
                                                                 @Tag ObretroServiceTag tag);

}
