/*
 * Wraps a base error converter and lets a throwable's own message override the texts the base
 * converter picked.
 */
package net.obretro.billing.store.mixplat;

import net.obretro.errors.ErrorInfo;
import net.obretro.errors.ErrorInfoConverter;

public class MixplatErrorInfoConverter implements ErrorInfoConverter {

    private final ErrorInfoConverter baseErrorInfoConverter;

    public MixplatErrorInfoConverter(ErrorInfoConverter baseErrorInfoConverter) {
        this.baseErrorInfoConverter = baseErrorInfoConverter;
    }

    @Override
    public ErrorInfo convert(Throwable error) {
        ErrorInfo info = baseErrorInfoConverter.convert(error);
        String message = error.getMessage();
        // A null or empty message keeps the base converter's info unchanged; otherwise the message
        // replaces both the full and the short text, and the builder copies the rest from the base
        // info.
        if (message != null && !message.isEmpty()) {
            info = new ErrorInfo.Builder(info)
                    .setMessageText(message)
                    .setShortText(message)
                    .build();
        }
        return info;
    }
}
