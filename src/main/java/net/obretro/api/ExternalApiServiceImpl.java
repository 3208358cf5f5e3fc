/*
 * Builds one Retrofit instance over the given OkHttpClient, creates the ExternalApi proxy from it,
 * and maps each service method onto that proxy. Responses go through a converter chain: the
 * qualifying factory sends @Json methods to Gson and @Xml methods to a non-strict Simple XML
 * converter, and anything unmarked falls through to a plain Gson factory. The Retrofit instance is
 * kept because the ApiServiceUtils converters are built from it on each call. The interactive
 * config call also passes through the token manager's transformer before its envelope is
 * unwrapped.
 */
package net.obretro.api;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Map;

import net.obretro.api.interactive.InteractiveTokenManager;
import net.obretro.model.InteractiveConfig;
import net.obretro.model.advert.LpdId;
import net.obretro.model.advert.raw.RawAdlist;
import net.obretro.model.advert.raw.RawVastResponseHolder;
import net.obretro.model.advert.weborama.Weborama;
import net.obretro.model.external.WssTrackingInfo;
import net.obretro.model.external.raw.RawBigTvTrackingInfo;
import net.obretro.model.external.raw.RawBigTvTrackingInfoHolder;
import net.obretro.model.player.raw.RawPreviewLines;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.simpleframework.xml.convert.AnnotationStrategy;
import org.simpleframework.xml.core.Persister;

import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

/**
 * Wraps ExternalApi, tags each request with its ObretroServiceTag and unwraps API envelopes through
 * ApiServiceUtils.
 */
public class ExternalApiServiceImpl implements ExternalApiService {

    private final ExternalApi api;
    /**
     * Held after construction because createApiDataResultConverter and createApiResultConverter
     * receive it on every call.
     */
    private final Retrofit retrofit;
    /**
     * Used only by getInteractiveConfig.
     */
    private final InteractiveTokenManager interactiveTokenManager;

    public ExternalApiServiceImpl(OkHttpClient client,
                                  Gson gson,
                                  InteractiveTokenManager interactiveTokenManager) {
        this.interactiveTokenManager = interactiveTokenManager;

        AnnotationStrategy strategy = new AnnotationStrategy();

        // Non-strict parsing skips XML elements and attributes the model classes do not declare;
        // AnnotationStrategy makes the persister honour converter annotations on those classes.
        Converter.Factory xmlConverter = SimpleXmlConverterFactory.createNonStrict(new Persister(strategy));

        // Factory order matters: Retrofit asks each factory in turn and takes the first non-null
        // converter, so the qualifying factory must come first or the plain Gson factory would
        // claim every type, XML responses included.
        retrofit = new Retrofit.Builder()
                .client(client)
                // base url will be set with @Url
                .baseUrl("http://example.com/")
                .addConverterFactory(new QualifiedTypeConverterFactory(GsonConverterFactory.create(gson), xmlConverter))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        api = retrofit.create(ExternalApi.class);
    }

    @Override
    public Observable<WssTrackingInfo> getWssTrackingInfo(String url, Map<String, String> querys) {
        return api.watchStatInfo(url, querys, ObretroServiceTag.WSS)
                .compose(ApiServiceUtils.createApiDataResultConverter(retrofit));
    }

    @Override
    public Observable<WssTrackingInfo> trackWssEvent(String urlPath, Map<String, String> querys) {
        return api.trackWssEvent(urlPath, querys, ObretroServiceTag.WSS)
                .compose(ApiServiceUtils.createApiDataResultConverter(retrofit));
    }

    @Override
    public Observable<RawBigTvTrackingInfo> getBigTvTrackingInfo(String urlPath) {
        // A null info field fails here, since RxJava 2 map does not accept null results and emits
        // a NullPointerException.
        return api.bigTvCounter(urlPath)
                .map(rawBigTvTrackingInfoHolder -> rawBigTvTrackingInfoHolder.info);
    }

    @Override
    public Observable<ResponseBody> trackEvent(String url, Map<String, String> querys) {
        return api.trackEvent(url, querys);
    }

    @Override
    public Observable<Void> trackKibanaEvent(String urlPath, String text, String data) {
        return api.trackKibanaEvent(urlPath, text, data, ObretroServiceTag.KIBANA);
    }

    @Override
    public Observable<RawAdlist> getAdlist(String urlPath) {
        return api.adlist(urlPath, ObretroServiceTag.ADLIST);
    }

    @Override
    public Observable<RawVastResponseHolder> getVast(String urlPath) {
        return api.getVast(urlPath);
    }

    @Override
    public Observable<Weborama> getWeborama(String urlPath) {
        return api.weborama(urlPath);
    }

    @Override
    public Observable<LpdId> getLpdId(String urlPath) {
        return api.lpdId(urlPath);
    }

    @Override
    public Observable<RawPreviewLines> getPreviewLines(String urlPath) {
        return api.previewLines(urlPath, ObretroServiceTag.CDN);
    }

    @Override
    public Observable<String> getPreviewLinesAir(String urlPath) {
        // Because previewLinesAir returns Response, a non-2xx reply reaches this map with body()
        // null and yields an empty string; string() reads the whole body into memory and closes
        // it.
        return api.previewLinesAir(urlPath, ObretroServiceTag.CDN)
                .map(bodyResponse -> bodyResponse.body() != null ? bodyResponse.body().string() : "");
    }

    @Override
    public Completable obretroTrackerEvent(String urlPath, JsonObject body) {
        // The ApiResult first passes through the ApiServiceUtils converter; ignoreElements then
        // keeps only its completion or error.
        return api.obretroTrackerEvent(urlPath, body, ObretroServiceTag.TRACKER)
                .compose(ApiServiceUtils.createApiResultConverter(retrofit))
                .ignoreElements();
    }

    @Override
    public Single<InteractiveConfig> getInteractiveConfig(String urlPath) {
        // The token manager transformer sees the raw ApiDataResult stream before it is unwrapped,
        // then singleOrError turns the unwrapped stream into exactly one config.
        return api.interactiveInit(urlPath, ObretroServiceTag.INTERACTIVE)
                .compose(interactiveTokenManager.attachTokenManager())
                .compose(ApiServiceUtils.createApiDataResultConverter(retrofit))
                .singleOrError();
    }

    private static class QualifiedTypeConverterFactory extends Converter.Factory {
        private final Converter.Factory jsonFactory;
        private final Converter.Factory xmlFactory;

        QualifiedTypeConverterFactory(Converter.Factory jsonFactory, Converter.Factory xmlFactory) {
            this.jsonFactory = jsonFactory;
            this.xmlFactory = xmlFactory;
        }

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                                Annotation[] annotations,
                                                                Retrofit retrofit) {
            // The first qualifier in the array wins, so a method carrying both uses whichever
            // Retrofit lists first.
            for (Annotation annotation : annotations) {
                if (annotation instanceof Json) {
                    return jsonFactory.responseBodyConverter(type, annotations, retrofit);
                } else if (annotation instanceof Xml) {
                    return xmlFactory.responseBodyConverter(type, annotations, retrofit);
                }
            }
            // Null is Retrofit's signal to consult later factories, here the plain Gson factory.
            return null;
        }

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                              Annotation[] parameterAnnotations,
                                                              Annotation[] methodAnnotations,
                                                              Retrofit retrofit) {
            // Only parameter annotations are checked, so a request body is routed here only when
            // the parameter itself carries @Json or @Xml.
            for (Annotation annotation : parameterAnnotations) {
                if (annotation instanceof Json) {
                    return jsonFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
                } else if (annotation instanceof Xml) {
                    return xmlFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
                }
            }
            // Unqualified body parameters, such as the tracker's JsonObject, fall through to the
            // plain Gson factory.
            return null;
        }
    }
}
