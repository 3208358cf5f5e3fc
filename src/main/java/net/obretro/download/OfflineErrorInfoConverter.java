/*
 * Handles errors in two steps. First, transform turns an ApiIOException into an OfflineException
 * that records whether downloads were enabled when it happened, and lets every other error pass
 * through. Then convert builds ErrorInfo from the wrapped cause, and sets the type to OFFLINE only
 * when downloads were enabled.
 */
package net.obretro.download;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import net.obretro.api.ApiErrorType;
import net.obretro.api.ApiIOException;
import net.obretro.errors.ErrorInfo;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.errors.TransformErrorInfoConverter;

public class OfflineErrorInfoConverter implements TransformErrorInfoConverter {

    private final ErrorInfoConverter errorInfoConverter;
    private final DownloadFeatureManager downloadFeatureManager;

    public OfflineErrorInfoConverter(ErrorInfoConverter errorInfoConverter, DownloadFeatureManager downloadFeatureManager) {
        this.errorInfoConverter = errorInfoConverter;
        this.downloadFeatureManager = downloadFeatureManager;
    }

    @Override
    public <T> Observable<T> transform(Throwable t) {
        // Errors of any other kind are re-emitted unchanged, so they reach convert as they are.
        if (!(t instanceof ApiIOException)) {
            return Observable.error(t);
        } else {
            // The download flag is read at the moment of the error, on the io scheduler, and the
            // flag value emitted is turned into the error that fails the stream.
            return downloadFeatureManager.isDownloadEnabled()
                    .subscribeOn(Schedulers.io())
                    .flatMap(enabled -> Observable.error(new OfflineException(t, enabled)));
        }
    }

    @Override
    public ErrorInfo convert(Throwable throwable) {
        if (throwable instanceof OfflineException) {
            OfflineException offlineException = (OfflineException) throwable;
            // The base ErrorInfo comes from the original ApiIOException rather than from the
            // wrapper, so every field except the type matches what the delegate converter would
            // give.
            ErrorInfo.Builder errorInfoBuilder = new ErrorInfo.Builder(errorInfoConverter.convert(throwable.getCause()));
            if (offlineException.isDownloadEnabled()) {
                errorInfoBuilder.setType(ApiErrorType.OFFLINE);
            }
            return errorInfoBuilder.build();
        } else {
            return errorInfoConverter.convert(throwable);
        }
    }
}
