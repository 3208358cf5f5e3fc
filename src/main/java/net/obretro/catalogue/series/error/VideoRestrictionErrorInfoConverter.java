/*
 * Decorates another error converter: the base converter always runs first, and only a
 * RestrictionException has its result rebuilt.
 */
package net.obretro.catalogue.series.error;

import net.obretro.api.RestrictionException;
import net.obretro.errors.ErrorInfo;
import net.obretro.errors.ErrorInfoConverter;

/**
 * Replaces the message text of the base error info with the first restriction reason
 * of a RestrictionException, if it has any.
 */
public class VideoRestrictionErrorInfoConverter implements ErrorInfoConverter {

    private final ErrorInfoConverter baseErrorInfoConverter;

    public VideoRestrictionErrorInfoConverter(ErrorInfoConverter baseErrorInfoConverter) {
        this.baseErrorInfoConverter = baseErrorInfoConverter;
    }

    @Override
    public ErrorInfo convert(Throwable error) {
        ErrorInfo errorInfo = baseErrorInfoConverter.convert(error);
        // Every field other than the message text comes from the base result; a
        // RestrictionException without reasons still goes through the builder but keeps the base
        // message.
        if (error instanceof RestrictionException) {
            RestrictionException restrictionException = (RestrictionException) error;
            ErrorInfo.Builder errorInfoBuilder = new ErrorInfo.Builder(errorInfo);
            if (restrictionException.hasRestrictionReasons()) {
                errorInfoBuilder.setMessageText(restrictionException.getFirstRestrictionReason());
            }
            return errorInfoBuilder.build();
        }
        return errorInfo;
    }
}
