/*
 * Builds the Gson used for responses and the Rx transformers that turn Retrofit call results into
 * plain values or typed errors. Each transformer first maps any stream error through
 * ConvertApiError into an ApiErrorException subtype, then checks each envelope it emits.
 * Successful envelopes are unwrapped, and unsuccessful ones become ApiServerException.
 * createApiError has two overloads: one builds an error from a parsed result, and one sorts a
 * thrown error by type.
 */
package net.obretro.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapterFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.lang.annotation.Annotation;

import net.obretro.api.extras.RuntimeTypeAdapterFactory;
import net.obretro.model.raw.RawChannelSearchItem;
import net.obretro.model.raw.RawMemberSearchItem;
import net.obretro.model.raw.RawSearchItem;
import net.obretro.model.raw.RawVideoSearchItem;

import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ApiServiceUtils {

    public static Gson createGson() {
        return new GsonBuilder()
                .registerTypeAdapterFactory(createSearchRuntimeAdapter())
                .registerTypeAdapter(ApiError.class, new ApiErrorTypeAdapter())
                .setExclusionStrategies(new GsonExclusionStrategy())
                .create();
    }

    private static TypeAdapterFactory createSearchRuntimeAdapter() {
        // Registers the three search item subclasses under the labels 'video', 'TV' and 'person'
        // of the 'type' property.
        return RuntimeTypeAdapterFactory.of(RawSearchItem.class, "type")
                .registerSubtype(RawVideoSearchItem.class, "video")
                .registerSubtype(RawChannelSearchItem.class, "TV")
                .registerSubtype(RawMemberSearchItem.class, "person");
    }

    static <T> Observable<T> createApiError(ApiResult result) {
        return Observable.error(createApiErrorFromResult(result));
    }

    private static ApiServerException createApiErrorFromResult(ApiResult result) {
        // The server's error list wins. Without one, the top-level message becomes the only
        // message. For example, code 400 with errors null and message 'x' gives BAD_REQUEST and an
        // error whose first message is 'x'.
        return new ApiServerException(
                ApiResultStatus.from(result.statusCode),
                result.errors != null ? result.errors : new ApiError(result.message));
    }

    static <T> Observable<T> createApiError(Throwable throwable, Retrofit retrofit) {
        ApiErrorException exception;
        // Errors that are already converted pass through unchanged, so they are not wrapped a
        // second time.
        if (throwable instanceof ApiErrorException) {
            return Observable.error(throwable);
        } else if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            // The status starts at -1 so that it maps to UNKNOWN when the HTTP exception has no
            // response.
            int statusCode = -1;
            String message = null;
            String exceptionString = null;
            Response response = httpException.response();
            if (response != null) {
                statusCode = response.code();
                if (response.errorBody() != null) {
                    try {
                        // The error body is parsed with the same converter as normal bodies, and a
                        // code field in it overrides the HTTP status: HTTP 400 with body code 403
                        // becomes FORBIDDEN. If parsing throws IOException, the HTTP status is
                        // kept and the message and exception text stay null.
                        ApiResult result = (ApiResult) retrofit.responseBodyConverter(ApiResult.class, new Annotation[0]).convert(response.errorBody());
                        message = result.message;
                        exceptionString = result.exception;
                        if (result.statusCode != ApiResult.STATUS_CODE_UNKNOWN) {
                            statusCode = result.statusCode;
                        }
                    } catch (IOException ignored) {
                    }
                }
            }
            exception = new ApiServerException(
                    ApiResultStatus.from(statusCode),
                    new ApiError(statusCode, message, exceptionString));
        } else if (throwable instanceof IOException) {
            exception = new ApiIOException(ApiResultStatus.UNKNOWN);
            // The original throwable is kept as the cause so its details stay reachable from the
            // wrapped error.
            exception.initCause(throwable);
        } else {
            exception = new ApiErrorException(ApiResultStatus.UNKNOWN);
            exception.initCause(throwable);
        }

        return Observable.error(exception);
    }

    public static <T> ObservableTransformer<ApiDataResult<T>, T> createApiDataResultConverter(Retrofit retrofit) {
        // Conversion sits before validation, so transport and HTTP errors are typed first.
        // Unsuccessful envelopes then fail in flatMap as ApiServerException.
        return upstream -> upstream
                .onErrorResumeNext(new ConvertApiError<>(retrofit))
                .flatMap(new ValidateApiDataResult<>());
    }

    /**
     * On success this completes without emitting anything, because Void has no value to emit.
     */
    static ObservableTransformer<ApiResult, Void> createApiResultConverter(Retrofit retrofit) {
        return upstream -> upstream
                .onErrorResumeNext(new ConvertApiError<>(retrofit))
                .flatMap(new ValidateApiResult());
    }

    public static String prepareParameterValue(String value) {
        // Example: 'Action  Movies' becomes 'action-movies'. Lower-casing uses the default locale,
        // and a null value throws NullPointerException.
        return value.replaceAll("\\s+", "-").toLowerCase();
    }

    static class ConvertApiError<T> implements Function<Throwable, Observable<T>> {
        private final Retrofit retrofit;

        public ConvertApiError(Retrofit retrofit) {
            this.retrofit = retrofit;
        }

        @Override
        public Observable<T> apply(Throwable throwable) {
            return createApiError(throwable, retrofit);
        }
    }

    static class ValidateApiDataResult<T> implements Function<ApiDataResult<T>, Observable<T>> {
        @Override
        public Observable<T> apply(ApiDataResult<T> apiDataResult) {
            if(apiDataResult.isSuccessful()) {
                // RxJava's just rejects null, so isSuccessful's non-null data check is what keeps
                // this call from throwing.
                return Observable.just(apiDataResult.data);
            } else {
                return createApiError(apiDataResult);
            }
        }
    }

    static class ValidateApiResult implements Function<ApiResult, Observable<Void>> {
        @Override
        public Observable<Void> apply(ApiResult apiResult) {
            if(apiResult.isSuccessful()) {
                return Observable.empty();
            } else {
                return createApiError(apiResult);
            }
        }
    }
}
