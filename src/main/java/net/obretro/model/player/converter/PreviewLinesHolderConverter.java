/*
 * Builds a PreviewLinesHolder from raw preview data. It parses the duration into milliseconds and
 * turns each raw line into a PreviewLine with integer offsets. Each line is paired with the
 * preview image that has the same id from the list the caller supplies.
 */
package net.obretro.model.player.converter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.obretro.model.PreviewImage;
import net.obretro.model.player.PreviewLine;
import net.obretro.model.player.PreviewLinesHolder;
import net.obretro.model.player.raw.RawPreviewLines;

public class PreviewLinesHolderConverter {

    public PreviewLinesHolder convert(RawPreviewLines raw, List<PreviewImage> previewImages) {
        return new PreviewLinesHolder(
                convertDuration(raw.duration),
                raw.thumbnailWidth,
                raw.thumbnailHeight,
                raw.thumbnailsCount,
                createLines(raw.lines, previewImages)
        );
    }

    /**
     * Keeps the order of the raw lines. Every line produces one entry, even when no image matches
     * its id.
     */
    private List<PreviewLine> createLines(List<RawPreviewLines.RawLine> rawLines, List<PreviewImage> images) {
        List<PreviewLine> result = new ArrayList<>();
        for (RawPreviewLines.RawLine rawLine : rawLines) {
            int id = rawLine.id;
            int thumbnailsCount = rawLine.thumbnailsCount;
            List<Integer> offsets = convertOffsets(rawLine.rawOffsets);
            PreviewImage previewImage = findPreviewImageById(id, images);
            result.add(new PreviewLine(id, thumbnailsCount, offsets, previewImage));
        }
        return result;
    }

    /**
     * Splits on commas and trims each part, so "0, 10,20" becomes [0, 10, 20]. A part that is not
     * numeric throws NumberFormatException. The returned list is fixed-size.
     */
    private List<Integer> convertOffsets(String rawOffsets) {
        String[] parts = rawOffsets.split(",");
        Integer[] result = new Integer[parts.length];
        for (int i = 0; i < parts.length; i++) {
            String trimmed = parts[i].trim();
            result[i] = Integer.parseInt(trimmed);
        }
        return Arrays.asList(result);
    }

    /**
     * The first image with a matching id is used. If none matches, an empty PreviewImage is
     * returned instead of null.
     */
    private PreviewImage findPreviewImageById(int id, List<PreviewImage> images) {
        for (PreviewImage image : images) {
            if (image.getId() == id) {
                return image;
            }
        }
        return new PreviewImage();
    }

    /**
     * Tries a plain number of seconds first; "125.7" truncates to 125 and returns 125000. If that
     * fails, it reads "h:m:s", so "01:02:03.5" gives 3600 + 120 + 3 = 3723 seconds, or 3723000 ms.
     */
    private long convertDuration(String duration) {
        int seconds;
        try {
            seconds = (int) Float.parseFloat(duration);
        } catch (NumberFormatException e) {
            String[] parts = duration.split(":");

            int hours = Integer.parseInt(parts[0]);
            int minutes = Integer.parseInt(parts[1]);
            float s = Float.parseFloat(parts[2]);

            // Fractional seconds are dropped by the int cast before the minutes and hours are
            // added.
            seconds = (int) s + minutes * 60 + hours * 60 * 60;
        }
        return TimeUnit.SECONDS.toMillis(seconds);
    }
}
