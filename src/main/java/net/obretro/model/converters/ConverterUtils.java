/*
 * Static helpers that copy one chosen URL variant of a raw image into a new Image, plus a lenient
 * integer parse.
 */
package net.obretro.model.converters;

import net.obretro.model.Image;
import net.obretro.model.raw.RawImage;
import net.obretro.utils.LangUtils;

public class ConverterUtils {

    /**
     * Prefers original, then big, then small, and takes small even when it is empty. A null input
     * gives an Image with no url.
     */
    public static Image findHighestQualityImage(RawImage rawImage) {
        Image image = new Image();
        if (rawImage == null) {
            return image;
        }

        if (LangUtils.isNotEmpty(rawImage.original)) {
            image.url = rawImage.original;
        } else if (LangUtils.isNotEmpty(rawImage.big)) {
            image.url = rawImage.big;
        } else {
            image.url = rawImage.small;
        }
        return image;
    }

    /**
     * Unlike findHighestQualityImage there is no fallback, so no big variant means no url.
     */
    public static Image findBigImage(RawImage rawImage) {
        Image image = new Image();
        if (rawImage != null && LangUtils.isNotEmpty(rawImage.big)) {
            image.url = rawImage.big;
        }
        return image;
    }

    public static Image findFullscreenImage(RawImage rawImage) {
        Image image = new Image();
        if (rawImage != null && LangUtils.isNotEmpty(rawImage.fullscreen)) {
            image.url = rawImage.fullscreen;
        }
        return image;
    }

    /**
     * Returns 0 for null or non-numeric input, so "12" gives 12 and "x" gives 0.
     */
    public static int safeParseInt(String raw) {
        try {
            return Integer.parseInt(raw);
        } catch (Exception e) {
            return 0;
        }
    }

}
